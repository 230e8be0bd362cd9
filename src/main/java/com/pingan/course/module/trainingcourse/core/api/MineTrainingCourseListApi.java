/*
 * Builds a paged GET request for the current user's training class list. The constructor fixes the
 * two paging values. build() sends the request map as query parameters to the training class list
 * endpoint on the server host. The result is a Flowable of GenericResp wrapping TrainingReceive,
 * and no request is made until that Flowable is subscribed.
 */
package com.pingan.course.module.trainingcourse.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.trainingcourse.core.mapping.TrainingReceive;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class MineTrainingCourseListApi extends XJLApi<GenericResp<TrainingReceive>>{

    @ApiParam
    private final String curPage;
    @ApiParam
    private final String numPerPage;

    public MineTrainingCourseListApi(String curPage, String numPerPage) {
        this.curPage = curPage;
        this.numPerPage = numPerPage;
    }

    @Override
    public Flowable<GenericResp<TrainingReceive>> build() {
        // Declares the same endpoint as the company-wide list request, but its constructor sets
        // only the two paging fields, so no company, order or visibility filters are defined here.
        return createApi(Api.class).of(
                getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_TRAINING_CLASS_LIST),
                getRequestMap()
        );
    }

    public interface Api{

        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<TrainingReceive>> of(@Url String url, @QueryMap Map<String, String> params);
    }
}
