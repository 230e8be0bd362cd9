/*
 * Checks an SMS verification code against a mobile number. build form-posts getRequestMap() to the
 * check path on the login host, and the reply is read directly into Entity, an XJLResp subclass
 * that carries returnCode. Callers compare returnCode themselves, because the class does no check
 * of its own.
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
 * 校验短信验证码
 */
public class CheckOpt extends XJLApi<CheckOpt.Entity> {

    @ApiParam
    private final String mobilePhone;

    @ApiParam
    private final String verCode;

    public CheckOpt(String mobilePhone, String verCode) {
        this.mobilePhone = mobilePhone;
        this.verCode = verCode;
    }

    @Override
    public Flowable<Entity> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST_LOGIN, APIUrlConstants.COMMON_FRAMEWORK_CHECK_OPT), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @FormUrlEncoded
        @POST
        Flowable<Entity> of(@Url String url, @FieldMap Map<String, String> params);
    }

    public static class Entity extends XJLResp {
        /** "0"：验证码正确 */
        public String returnCode;

        /**
         * Returns the raw text, so a missing code comes back as null. Callers should compare with
         * the constant first, as in "0".equals(...).
         */
        public String getReturnCode() {
            return returnCode;
        }
    }
}
