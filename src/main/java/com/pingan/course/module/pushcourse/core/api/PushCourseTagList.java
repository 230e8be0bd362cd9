/*
 * Fetches the push-course tag list with a GET. type and pushId become fields marked @ApiParam, and
 * build() sends the APP_COURSE_PUSH_COURSE_TAG_LIST server-host URL with the map from
 * getRequestMap() as query parameters. Unlike the GenericResp-based calls, the reply is parsed
 * into Entity, an XJLResp subclass whose body holds the tags.
 */
package com.pingan.course.module.pushcourse.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.course.module.pushcourse.core.entity.PushCourseTagEntity;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class PushCourseTagList extends XJLApi<PushCourseTagList.Entity> {
    @ApiParam
    private final int type;

    @ApiParam
    private final String pushId;

    public PushCourseTagList(int type, String pushId) {
        this.type = type;
        // pushId is stored as given, without the null-to-empty step that CourseCartListApi
        // applies.
        this.pushId = pushId;
    }

    @Override
    public Flowable<Entity> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_COURSE_PUSH_COURSE_TAG_LIST), getRequestMap());
    }

    public static class Entity extends XJLResp {
        public List<PushCourseTagEntity> body;
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<Entity> of(
                @Url String url,
                @QueryMap Map<String, String> queryMap);
    }

}
