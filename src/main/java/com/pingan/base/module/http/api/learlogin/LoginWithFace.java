/*
 * Posts a form-encoded login request carrying a Base64 face image to the SERVER_HOST_LOGIN host
 * and emits the GenericResp<LoginEntity> reply through a Flowable. Device id, channel and blackBox
 * come from the HttpDataSource singleton at construction, and build() sends them with the user
 * name and image through the Retrofit Api interface.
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

import java.util.Locale;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 刷脸登录
 *
 */
public class LoginWithFace extends XJLApi<GenericResp<LoginEntity>> {

    @ApiParam
    private final String deviceId = HttpDataSource.getInstance().getDeviceId();
    @ApiParam
    private final String channel = HttpDataSource.getInstance().getChannel();
    /**
     * Unlike the final fields, blackBox is public and mutable, so a caller can replace it between
     * construction and build().
     */
    @ApiParam
    public String blackBox = HttpDataSource.getInstance().getBlackBox();

    @ApiParam
    private final String userName;
    @ApiParam
    private final String faceImgBase64;


    public LoginWithFace(String userName, String imgBase64) {
        // Uppercased with Locale.ENGLISH so the result does not depend on the device locale; the
        // image string is stored unchanged.
        this.userName = userName.toUpperCase(Locale.ENGLISH);
        this.faceImgBase64 = imgBase64;
    }

    @Override
    public Flowable<GenericResp<LoginEntity>> build() {
        return createApi(Api.class)
                .of(
                        getUrl(HttpCore.HostType.SERVER_HOST_LOGIN, APIUrlConstants.COMMON_FRAMEWORK_LOGIN_BY_FACE_CMP),
                        getRequestMap()
                );
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @FormUrlEncoded
        @POST
        Flowable<GenericResp<LoginEntity>> of(@Url String url, @FieldMap Map<String,String> params);
    }
}
