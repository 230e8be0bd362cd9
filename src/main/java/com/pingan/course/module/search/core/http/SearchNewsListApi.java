/*
 * Describes a paged search for news items as a Retrofit GET on the server host: the constructor
 * fixes the keyword and starting page, and build() sends the request map to the
 * APP_SEARC_HMORE_INFO endpoint, returning a Flowable of GenericListResp<InfoItem>.
 */
package com.pingan.course.module.search.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericListResp;
import com.pingan.course.module.pahome.core.entity.InfoItem;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class SearchNewsListApi extends XJLApi<GenericListResp<InfoItem>> {

    @ApiParam
    private final String searchWord;
    /**
     * Public and non-final, unlike searchWord, so the page number can be reassigned after
     * construction; the page size stays at 15.
     */
    @ApiParam
    public int pageNo;
    @ApiParam
    private final int pageSize = 15;

    public SearchNewsListApi(int pageNo, String searchWord) {
        this.pageNo = pageNo;
        this.searchWord = searchWord;
    }

    @Override
    public Flowable<GenericListResp<InfoItem>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_SEARC_HMORE_INFO), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericListResp<InfoItem>> of(@Url String url, @QueryMap Map<String, String> options);
    }
}
