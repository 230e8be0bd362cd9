/*
 * Runs a paged subject search: searchWord and pageNo come from the constructor, the page size is
 * fixed at 15, and build() issues a Retrofit GET against APP_SEARCH_MORE_SUBJECT on the server
 * host with getRequestMap() as its query, yielding a Flowable of GenericListResp<SubjectItem>.
 */
package com.pingan.course.module.search.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericListResp;
import com.pingan.course.module.search.xjl.http.entity.SubjectItem;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class SearchSubjectListApi extends XJLApi<GenericListResp<SubjectItem>> {

    @ApiParam
    private final String searchWord;
    @ApiParam
    public int pageNo;
    @ApiParam
    private final int pageSize = 15;

    public SearchSubjectListApi(int pageNo, String searchWord) {
        this.pageNo = pageNo;
        this.searchWord = searchWord;
    }

    @Override
    public Flowable<GenericListResp<SubjectItem>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_SEARCH_MORE_SUBJECT), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericListResp<SubjectItem>> of(@Url String url, @QueryMap Map<String, String> options);
    }
}
