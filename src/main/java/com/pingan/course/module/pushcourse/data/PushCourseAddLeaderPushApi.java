/*
 * Sends a leader course-push request. build() gets a Retrofit proxy for Api and resolves the
 * add-leader-push path against the server host. It then POSTs the stored PushCourseLeaderParam as
 * the request body, with getRequestMap() supplying the query parameters. The reply is a
 * GenericResp wrapping Entity, which holds a status and a courseware list.
 */
package com.pingan.course.module.pushcourse.data;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.pahome.core.entity.CoursewareInfo;
import com.pingan.course.module.pushcourse.entity.request.PushCourseLeaderParam;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Description:
 * 推送课程列表 或者 添加推送
 */
public class PushCourseAddLeaderPushApi extends XJLApi<GenericResp<PushCourseAddLeaderPushApi.Entity>> {
    public interface Api {
        /**
         *  领导推送课程
         */
        @POST
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> queryMap,
                                         @Body PushCourseLeaderParam param);
    }

    /**
     * Response payload: a numeric status plus the CoursewareInfo list returned by the server.
     */
    public static class Entity {
        public int status;
        public List<CoursewareInfo> data;
    }

    /**
     * Set only by the constructor and sent unchanged every time build() runs.
     */
    PushCourseLeaderParam pushParam;

    public PushCourseAddLeaderPushApi(PushCourseLeaderParam pushParam) {
        this.pushParam = pushParam;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_ADD_LEADER_PUSH),
                getRequestMap(), pushParam);
    }
}
