/*
 * Posts a form-encoded login request to the SERVER_HOST_LOGIN host and emits the
 * GenericResp<LoginEntity> reply through a Flowable. All parameters are @ApiParam fields fixed by
 * the field initializers and the constructor, and build() hands the resolved URL and the inherited
 * getRequestMap() to the Retrofit Api interface.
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
 * 语音登录
 *
 */
public class LoginVprcCore extends XJLApi<GenericResp<LoginEntity>> {

    @ApiParam
    private final String vprcAppId = "10011";
    @ApiParam
    private final String scene = "text_cll";
    /**
     * Read from the HttpDataSource singleton once, when the object is constructed, not when
     * build() runs.
     */
    @ApiParam
    private final String deviceId = HttpDataSource.getInstance().getDeviceId();
    @ApiParam
    private final String channel = HttpDataSource.getInstance().getChannel();

    @ApiParam
    private final String userName;
    @ApiParam
    private final String compareId;


    public LoginVprcCore(String userName, String compareId) {
        // Locale.ENGLISH keeps the uppercasing the same on every device locale (a Turkish locale
        // would turn 'i' into a dotted capital); a null userName throws NullPointerException.
        this.userName = userName.toUpperCase(Locale.ENGLISH);
        this.compareId = compareId;
    }

    @Override
    public Flowable<GenericResp<LoginEntity>> build() {
        return createApi(Api.class)
                .of(
                        getUrl(HttpCore.HostType.SERVER_HOST_LOGIN, APIUrlConstants.COMMON_FRAMEWORK_LOGIN_VPRC_CODE),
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
