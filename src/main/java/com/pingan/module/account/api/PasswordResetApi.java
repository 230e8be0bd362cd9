/*
 * Sets a new login password for the account (mobile number or e-mail) of the password-reset
 * screens, with the verification code that proved it (opt); the server answers code 0 when the
 * new password is set.
 */
package com.pingan.module.account.api;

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

public class PasswordResetApi extends XJLApi<XJLResp> {

    @ApiParam
    private final String userName;
    @ApiParam
    private final String opt;
    @ApiParam
    private final String password;
    @ApiParam
    private final String type;

    public PasswordResetApi(String userName, String opt, String password, int type) {
        this.userName = userName;
        this.opt = opt;
        this.password = password;
        this.type = String.valueOf(type);
    }

    @Override
    public Flowable<XJLResp> build() {
        return createApi(Api.class).of(
                getUrl(HttpCore.HostType.SERVER_HOST_LOGIN, APIUrlConstants.COMMON_FRAMEWORK_PASSWORD_RESET),
                getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @FormUrlEncoded
        @POST
        Flowable<XJLResp> of(@Url String url, @FieldMap Map<String, String> params);
    }
}
