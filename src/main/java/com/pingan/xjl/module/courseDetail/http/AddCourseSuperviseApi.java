/*
 * Sends one face picture taken while a courseware plays under supervision. The reply tells in
 * isPass whether the face matched the user (1) or not.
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

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Request object: the constructor keeps the four values, and build turns them into a form POST.
 */
public class AddCourseSuperviseApi extends XJLApi<GenericResp<AddCourseSuperviseApi.Entity>> {

    @ApiParam
    private final String courseId;
    @ApiParam
    private final String courseWareId;
    @ApiParam
    private final String faceImgBase64;
    @ApiParam
    private final String imageDigest;

    public AddCourseSuperviseApi(String courseId, String courseWareId, String faceImgBase64, String imageDigest) {
        this.courseId = courseId;
        this.courseWareId = courseWareId;
        this.faceImgBase64 = faceImgBase64;
        this.imageDigest = imageDigest;
    }

    /**
     * POSTs a form-url-encoded body built from getRequestMap to APP_ADDCOURSESUPERVISE on the
     * server host; like any Retrofit RxJava call, nothing is sent until the Flowable is subscribed
     * to.
     */
    @Override
    public Flowable<GenericResp<Entity>> build() {
        return this.createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_ADDCOURSESUPERVISE), this.getRequestMap());
    }

    public static class Entity extends XJLResp {
        /** 1 when the face matched the user. */
        public int isPass;
    }

    public interface Api {
        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @FieldMap Map<String, String> params);
    }
}
