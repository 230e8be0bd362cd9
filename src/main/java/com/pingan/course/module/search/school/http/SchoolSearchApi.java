/*
 * Builds the GET request of the school search from a keyword, a tab type, a page number and a
 * fixed page size. build picks the address from the tab type and sends the request map as the
 * query.
 */
package com.pingan.course.module.search.school.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The school search: with the "all" tab the tabs and first results of every kind; with another
 * tab a page of that kind only.
 */
public class SchoolSearchApi extends XJLApi<GenericResp<SearchAllEntity>> {
    @ApiParam
    private final String keyword;
    @ApiParam
    private final String type;
    @ApiParam
    private final String pageNo;
    @ApiParam
    private final String pageSize = "15";

    public SchoolSearchApi(String keyword, String type, int pageNo) {
        this.keyword = keyword;
        this.type = type;
        // Stored as text, so page 2 is sent as "2".
        this.pageNo = String.valueOf(pageNo);
    }

    @Override
    public Flowable<GenericResp<SearchAllEntity>> build() {
        // Only the exact all-tab id uses the all-results address; any other type, null included,
        // goes to the per-tab address.
        String path = SchoolTabItem.TabId.ALL.getId().equals(type)
                ? APIUrlConstants.APP_LIVE_SEARCH_ALL : APIUrlConstants.APP_LIVE_SCHOOL_SEARCH;
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, path), getRequestMap());
    }

    public interface Api {
        @GET
        Flowable<GenericResp<SearchAllEntity>> of(@Url String url, @QueryMap Map<String, String> paramMap);
    }
}
