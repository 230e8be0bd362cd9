/*
 * Reports a problem with one courseware item. The three constructor values are fixed for the
 * request, and build form-posts getRequestMap() to the feedback path on the server host. Unlike
 * the calls that return a GenericResp, this reply is read straight into Entity, which extends
 * XJLResp, so the status and message sit on the response itself.
 */
package com.pingan.base.module.http.api.course;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.XJLResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 课件问题反馈
 */
public class CourseFeedback extends XJLApi<CourseFeedback.Entity> {

    @ApiParam
    private final String courseId;

    @ApiParam
    private final String coursewareId;

    /** 反馈类型 */
    @ApiParam
    private final String type;

    public CourseFeedback(String courseId, String coursewareId, String type) {
        this.courseId = courseId;
        this.coursewareId = coursewareId;
        this.type = type;
    }

    @Override
    public Flowable<Entity> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_ADD_FEEDBACK), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @FormUrlEncoded
        @POST
        Flowable<Entity> of(@Url String url, @FieldMap Map<String, String> params);
    }

    public static class Entity extends XJLResp {
        /**
         * Only gives another name for the inherited message and adds no state of its own.
         */
        public String getMsg() {
            return getMessage();
        }
    }
}
