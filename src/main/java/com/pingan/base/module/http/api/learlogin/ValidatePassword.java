/*
 * Asks the SERVER_HOST_LOGIN host, by form-encoded POST, whether a login password is correct, and
 * exposes the server's boolean data through Entity.isSuccessful().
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
 * 校验登录密码
 */
public class ValidatePassword extends XJLApi<ValidatePassword.Entity> {

    @ApiParam
    private final String v = HttpDataSource.getInstance().getV();
    /**
     * The only parameter flagged rsaEncrypt = true; v is tagged without that flag.
     */
    @ApiParam(rsaEncrypt = true)
    private final String password;

    /**
     * The password is stored as given, with no trimming or null check here.
     */
    public ValidatePassword(String password) {
        this.password = password;
    }

    @Override
    public Flowable<Entity> build() {
        return createApi(Api.class).of(
                getUrl(HttpCore.HostType.SERVER_HOST_LOGIN, APIUrlConstants.COMMON_FRAMEWORK_VALIDATE_PASSWORD),
                getRequestMap()
        );
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @FormUrlEncoded
        @POST
        Flowable<Entity> of(@Url String url, @FieldMap Map<String,String> params);
    }

    public static class Entity extends XJLResp {
        /**
         * Defaults to false, so a reply that never sets data reads as a failed check.
         */
        private boolean data;

        public boolean isSuccessful(){
            return data;
        }
    }
}
