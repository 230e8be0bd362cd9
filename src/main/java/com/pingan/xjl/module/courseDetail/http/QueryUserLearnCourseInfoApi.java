/*
 * Fetches a user's learning info for one course with a GET request. The three @ApiParam fields are
 * fixed at construction, and build() sends getRequestMap() as the query map, so every build() call
 * on one instance issues the same query. The reply is parsed into Entity, which adds the course
 * ID, learning time, note count and share QR code address to the common XJLResp fields.
 */
package com.pingan.xjl.module.courseDetail.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.model.XJLResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class QueryUserLearnCourseInfoApi extends XJLApi<GenericResp<QueryUserLearnCourseInfoApi.Entity>>{
    
    @ApiParam
    private final String courseId;
    @ApiParam
    private final String appId;
    @ApiParam
    private final String resourceType;//课程类型

    public QueryUserLearnCourseInfoApi(String courseId, String appId, String resourceType){
        this.courseId = courseId;
        this.appId = appId;
        this.resourceType = resourceType;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return this.createApi(Api.class)
                .of(
                        getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_QUERYUSERLEARNCOURSEINFO),
                        getRequestMap()
                );
    }

    public static class Entity extends XJLResp {

        /**
         * 课程ID
         */
        public String courseId;

        /**
         * 课程学习时间
         */
        public float learnTime;

        /**
         * 笔记数量
         */
        public int noteCount;

        /**
         * 分享课程二维码地址
         */
        public String qrCodeUrl;

    }

    public interface Api{
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> queryMap);
    }
}
