/*
 * Logs in, or registers, with a mobile number and SMS code. build form-posts getRequestMap() to
 * the login-or-register path on the login host, and the envelope wraps a LoginEntity. Along with
 * the phone number and code, the request carries the device id.
 */
package com.pingan.base.module.http.api.learlogin;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.HttpDataSource;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.component.data.account.LoginEntity;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 手机号 + 短信验证码登录
 */
public class LoginWithVerCode extends XJLApi<GenericResp<LoginEntity>> {

    @ApiParam
    private final String mobilePhone;

    @ApiParam
    private final String verCode;

    /**
     * Read once when the object is built, since field initialisers run before the constructor
     * body. A device id that changes later is not picked up by an existing instance.
     */
    @ApiParam
    private final String deviceId = HttpDataSource.getInstance().getDeviceId();

    public LoginWithVerCode(String mobilePhone, String verCode) {
        this.mobilePhone = mobilePhone;
        this.verCode = verCode;
    }

    @Override
    public Flowable<GenericResp<LoginEntity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST_LOGIN, APIUrlConstants.ACCOUNT_LOGIN_OR_REGISTER_WITH_VERCODE), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @FormUrlEncoded
        @POST
        Flowable<GenericResp<LoginEntity>> of(@Url String url, @FieldMap Map<String, String> params);
    }
}
