/*
 * Builds a paged GET request for e-book search results, sending the search word, page number and a
 * fixed page size of 15. build() joins the server host with the e-book path constant and passes
 * getRequestMap() as the query map. Unlike the supplier request, no entrance-source parameter is
 * sent.
 */
package com.pingan.course.module.search.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericListResp;
import com.pingan.course.module.pahome.core.entity.CoursewareInfo;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 电子书
 */
public class SearchEBookListApi extends XJLApi<GenericListResp<CoursewareInfo>> {

    /**
     * Public and non-final so the page number can change on an existing instance, while the word
     * stays fixed.
     */
    @ApiParam
    public int pageNo;
    @ApiParam
    private final int pageSize = 15;
    @ApiParam
    private final String searchWord;


    public SearchEBookListApi(int pageNo, String word) {
        this.pageNo = pageNo;
        this.searchWord = word;
    }


    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericListResp<CoursewareInfo>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    @Override
    public Flowable<GenericListResp<CoursewareInfo>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_SEARCH_MORE_EBOOK),
                        getRequestMap());
    }
}
