/*
 * Sends one POST that removes cart entries described by a caller-built CourseCartParam, the same
 * body type the add call uses. build() combines the APP_DELETE_COURSE_CART server-host URL, the
 * map from getRequestMap() as query parameters and the param as the body. The reply is a
 * GenericResp around an empty Entity.
 */
package com.pingan.course.module.pushcourse.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.pushcourse.core.entity.CourseCartParam;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class DeleteCourseCartApi extends XJLApi<GenericResp<DeleteCourseCartApi.Entity>> {
    private final CourseCartParam removeCourseCartRequest;

    public DeleteCourseCartApi(CourseCartParam removeCourseCartRequest) {
        this.removeCourseCartRequest = removeCourseCartRequest;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_DELETE_COURSE_CART), getRequestMap(), removeCourseCartRequest);
    }

    /**
     * No fields are declared, so no payload is mapped from the reply beyond what GenericResp
     * itself holds.
     */
    public static class Entity {
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Entity>> of(
                @Url String url,
                @QueryMap Map<String, String> queryMap,
                @Body CourseCartParam body);
    }

}
