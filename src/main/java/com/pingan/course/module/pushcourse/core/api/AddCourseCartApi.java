/*
 * Sends one POST that adds a course to the cart. The constructor keeps the caller's
 * CourseCartParam, and build() passes it as the request body. It goes with the server-host cart
 * URL and with the map from getRequestMap() as query parameters. The reply is read as a
 * GenericResp whose Entity carries the id of the new cart item.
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

public class AddCourseCartApi extends XJLApi<GenericResp<AddCourseCartApi.Entity>> {
    private final CourseCartParam addCourseCartRequest;

    public AddCourseCartApi(CourseCartParam addCourseCartRequest) {
        this.addCourseCartRequest = addCourseCartRequest;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // CourseCartListApi uses the same cart URL constant with GET, so the POST verb and the
        // body are what set this call apart from the list query.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_COURSE_LEADER_COURSE_CART), getRequestMap(), addCourseCartRequest);
    }

    public static class Entity {
        public String cartItemId;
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
