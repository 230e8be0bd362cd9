/*
 * Builds a paged GET request for the dormitory arrangement list of one training class. The class
 * id and page numbers are fixed in the constructor and marked @ApiParam. build() resolves the
 * arrangement list endpoint on the server host and passes getRequestMap() as query parameters
 * through the Retrofit interface below. The caller gets back a Flowable of GenericResp carrying
 * TrainArrangeEntity.
 */
package com.pingan.course.module.trainingcourse.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.trainingcourse.core.entity.TrainArrangeEntity;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 介绍：  行动计划 -- 宿舍列表
 */
public class TrainActionArrangeApi extends XJLApi<GenericResp<TrainArrangeEntity>> {

    @ApiParam
    private final String trainingClassId;
    @ApiParam
    private final int pageNo;
    @ApiParam
    private final int pageSize;


    public TrainActionArrangeApi(String trainingClassId , int pageNo , int pageSize) {
        this.trainingClassId = trainingClassId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;

    }

    @Override
    public Flowable<GenericResp<TrainArrangeEntity>> build() {
        // Every call creates the Retrofit service again and resolves the URL again, so one
        // instance can be rebuilt to repeat the same page request.
        return createApi(Api.class).of(
                getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_TRAINING_ARRANGEMENT_LIST),
                getRequestMap()
        );
    }


    public interface Api{

        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<TrainArrangeEntity>> of(@Url String
                                                             url, @QueryMap Map<String, String> params);
    }
}
