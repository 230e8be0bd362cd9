/*
 * Asks the server whether a user may push courses. build() issues a GET to PATH on the server host
 * with the query map from getRequestMap(), and the reply's isShow carries the answer.
 */
package com.pingan.course.module.pushcourse.core.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** Whether a user (empty: the signed-in one) leads a team, so may push courses and see the team tab. */
public class IsShowLeaderPushCourse extends XJLApi<GenericResp<IsShowLeaderPushCourse.Entity>> {

    /**
     * A path only; getUrl joins it to the server host.
     */
    public static final String PATH = "/clientapi/course/leader/isShowLeaderPushCourse.do";

    @ApiParam
    private final String umId;

    public IsShowLeaderPushCourse(String umId) {
        this.umId = umId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, PATH), getRequestMap());
    }

    public static class Entity {
        /**
         * False when the server leaves it out, since a boolean field defaults to false.
         */
        public boolean isShow;
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> reqMap);
    }
}
