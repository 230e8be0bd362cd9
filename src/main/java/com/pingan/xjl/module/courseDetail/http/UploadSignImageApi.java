/*
 * Uploads a signature image for a course as a form-encoded POST. The course ID and the Base64
 * image text are held in @ApiParam fields. build() passes getRequestMap() as a @FieldMap, so the
 * values travel in the request body rather than in the URL, which suits a long image string.
 * SignatureLayout creates this class after it renders and encodes its content.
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
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 上传签名图片API
 */

public class UploadSignImageApi extends XJLApi<GenericResp<UploadSignImageApi.Entity>> {

    @ApiParam
    private final String courseId;

    @ApiParam
    private final String signImgBase64;

    public UploadSignImageApi(String courseId, String signImgBase64) {
        this.courseId = courseId;
        this.signImgBase64 = signImgBase64;
    }

    @Override
    public Flowable<GenericResp<UploadSignImageApi.Entity>> build() {
        return this.createApi(UploadSignImageApi.Api.class)
                .of(
                        getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_UPLOADSIGNIMAGE),
                        this.getRequestMap()
                );
    }

    public static class Entity extends XJLResp {

        /**
         * Backs isSuccess(), so the value parsed into or set on this field replaces the XJLResp
         * result.
         */
        private boolean isSuccess;

        @Override
        public boolean isSuccess() {
            return isSuccess;
        }

        public void setSuccess(boolean success) {
            isSuccess = success;
        }
    }

    public interface  Api{
        @FormUrlEncoded
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Entity>> of(
                @Url String url,
                @FieldMap Map<String, String> queryMap
        );
    }

}
