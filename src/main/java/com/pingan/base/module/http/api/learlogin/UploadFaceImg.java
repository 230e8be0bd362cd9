/*
 * Uploads a face photo together with the password, mobile number and SMS code. build form-posts
 * getRequestMap() to the face-image path on the login host. The reply is read into Entity, whose
 * data flag says whether the photo was saved. The image goes as Base64 text beside a digest that
 * the caller computes.
 */
package com.pingan.base.module.http.api.learlogin;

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
 * 上传人脸照片（开通刷脸登录），需密码与短信验证码
 */
public class UploadFaceImg extends XJLApi<UploadFaceImg.Entity> {

    /**
     * The only field marked rsaEncrypt, so the password is the one value given that treatment; the
     * other fields go as plain fields.
     */
    @ApiParam(rsaEncrypt = true)
    private final String password;

    @ApiParam
    private final String mobilePhone;

    @ApiParam
    private final String verCode;

    @ApiParam
    private final String imageBase64;

    @ApiParam
    private final String imageDigest;

    public UploadFaceImg(String password, String mobilePhone, String verCode, String imageBase64, String imageDigest) {
        this.password = password;
        this.mobilePhone = mobilePhone;
        this.verCode = verCode;
        this.imageBase64 = imageBase64;
        this.imageDigest = imageDigest;
    }

    @Override
    public Flowable<Entity> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST_LOGIN, APIUrlConstants.COMMON_FRAMEWORK_UPLOAD_FACE_IMG), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @FormUrlEncoded
        @POST
        Flowable<Entity> of(@Url String url, @FieldMap Map<String, String> params);
    }

    public static class Entity extends XJLResp {
        /** 照片已保存 */
        private boolean data;

        /**
         * A boolean absent from the reply stays false, so a missing data value reads as a failure.
         */
        public boolean isSuccessful() {
            return data;
        }
    }
}
