/*
 * Sends a verification code to an email address, gated by a picture captcha. build form-posts
 * getRequestMap() to the send-by-email path on the login host, and the reply is read straight into
 * Entity. isSendSuccess turns the returned code into a yes or no.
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
 * 向邮箱发送验证码（需图形验证码）
 */
public class SendVerCodeEmail extends XJLApi<SendVerCodeEmail.Entity> {

    @ApiParam
    private final String email;

    @ApiParam
    private final String requestType;

    /** 图形验证码 */
    @ApiParam
    private final String captcha;

    public SendVerCodeEmail(String email, String requestType, String captcha) {
        this.email = email;
        this.requestType = requestType;
        this.captcha = captcha;
    }

    @Override
    public Flowable<Entity> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST_LOGIN, APIUrlConstants.COMMON_FRAMEWORK_SEND_VER_CODE_BY_EMAIL), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @FormUrlEncoded
        @POST
        Flowable<Entity> of(@Url String url, @FieldMap Map<String, String> params);
    }

    public static class Entity extends XJLResp {
        /** "0"：已发送 */
        public String returnCode;

        /**
         * Compares with the constant first, so a missing returnCode gives false instead of
         * throwing. Only exactly "0" counts, so "00" or " 0" gives false.
         */
        public boolean isSendSuccess() {
            return "0".equals(returnCode);
        }
    }
}
