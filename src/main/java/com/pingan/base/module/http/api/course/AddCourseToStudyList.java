/*
 * Adds a course to the user's study list. The constructor fixes the course id, and build
 * form-posts getRequestMap() to the add-to-study-list path on the server host. It returns a
 * Flowable whose reply envelope wraps an Entity, and nothing is sent until that Flowable is
 * subscribed.
 */
package com.pingan.base.module.http.api.course;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 把课程加入学习清单
 */
public class AddCourseToStudyList extends XJLApi<GenericResp<AddCourseToStudyList.Entity>> {

    @ApiParam
    private final String courseId;

    public AddCourseToStudyList(String courseId) {
        this.courseId = courseId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // Each subscription to the returned Flowable makes its own HTTP call, so subscribing twice
        // sends the request twice.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_ADD_COURSE_TO_STUDY_LIST), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @FieldMap Map<String, String> params);
    }

    public static class Entity {
        private boolean isSuccess;

        public boolean isIsSuccess() {
            return isSuccess;
        }
    }
}
