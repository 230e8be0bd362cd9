/*
 * Checks the current account's password before it is changed. build form-posts getRequestMap() to
 * the validate path on the login host, and the reply is read into Entity, whose isSuccess carries
 * the result as text. Besides the password, the request holds v, taken from HttpDataSource.
 */
package com.pingan.base.module.http.api.learlogin;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.HttpDataSource;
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
 * 修改密码前校验当前账号的原密码
 */
public class ValidateMobileAndPassword extends XJLApi<ValidateMobileAndPassword.Entity> {

    /**
     * Captured when the instance is constructed, since field initialisers run then. A later change
     * to the source's value does not reach an existing request.
     */
    @ApiParam
    private final String v = HttpDataSource.getInstance().getV();

    @ApiParam(rsaEncrypt = true)
    private final String password;

    public ValidateMobileAndPassword(String password) {
        this.password = password;
    }

    @Override
    public Flowable<Entity> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST_LOGIN, APIUrlConstants.COMMON_FRAMEWORK_VALIDATE_MOBILE_AND_PASSWORD), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @FormUrlEncoded
        @POST
        Flowable<Entity> of(@Url String url, @FieldMap Map<String, String> params);
    }

    public static class Entity extends XJLResp {
        /** "1"：密码正确 */
        private String isSuccess;

        public String getIsSuccess() {
            return isSuccess;
        }
    }
}
