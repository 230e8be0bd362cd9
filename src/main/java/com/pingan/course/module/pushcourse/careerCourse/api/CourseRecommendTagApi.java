/*
 * Requests the recommended course tag list from the server with a GET. build() resolves the
 * recommend-tag path against the server host and sends getRequestMap() as the query string, using
 * Retrofit's @Url and @QueryMap. The response is wrapped in GenericResp, and its Entity carries
 * the tag list.
 */
package com.pingan.course.module.pushcourse.careerCourse.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.course.module.pushcourse.careerCourse.entity.CourseTagEntity;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * description: 获取主题推荐列表Api
 */
public class CourseRecommendTagApi extends XJLApi<GenericResp<CourseRecommendTagApi.Entity>> {

    @ApiParam
    private final String sid;
    @ApiParam
    private final String userId;

    public CourseRecommendTagApi(String sid, String userId) {
        this.sid = sid;
        this.userId = userId;
    }

    /**
     * Returns a cold Flowable, so no request is sent until it is subscribed.
     */
    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_RECOMMEND_COURSE_TAG), getRequestMap());
    }

    public interface Api {
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map);
    }

    /**
     * Response body; data holds the tags that become pager pages.
     */
    public static class Entity extends XJLResp {

        public List<CourseTagEntity> data;

    }
}
