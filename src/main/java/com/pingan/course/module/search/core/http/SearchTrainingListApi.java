/*
 * Fetches one page of training classes for a keyword: the constructor stores the word and page,
 * pageSize is fixed at 15, and build() sends a Retrofit GET with getRequestMap() to
 * APP_SEARCH_MORE_CLASS on the server host, producing a Flowable of GenericListResp<TrainingItem>.
 */
package com.pingan.course.module.search.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericListResp;
import com.pingan.course.module.trainingcourse.core.entity.TrainingItem;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class SearchTrainingListApi extends XJLApi<GenericListResp<TrainingItem>> {

    @ApiParam
    private final String searchWord;
    /**
     * pageNo is public and mutable while searchWord is final, so the page can be reassigned on an
     * existing instance while the keyword cannot.
     */
    @ApiParam
    public int pageNo;
    @ApiParam
    private final int pageSize = 15;

    public SearchTrainingListApi(int pageNo, String searchWord) {
        this.pageNo = pageNo;
        this.searchWord = searchWord;
    }

    @Override
    public Flowable<GenericListResp<TrainingItem>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_SEARCH_MORE_CLASS), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericListResp<TrainingItem>> of(@Url String url, @QueryMap Map<String, String> options);
    }
}
