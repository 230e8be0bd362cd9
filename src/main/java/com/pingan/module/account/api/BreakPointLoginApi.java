/*
 * Signs the host app's user into the learning app without asking again: the host session travels
 * in the X-HRX-SESSION header (added to every request) and the server answers with the learning
 * app's login of that user. code is an optional one-time code handed over by the host ("" when
 * there is none).
 */
package com.pingan.module.account.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.component.data.account.LoginEntity;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class BreakPointLoginApi extends XJLApi<GenericResp<LoginEntity>> {

    public static final String PATH = "/learn/app/clientapi/user/login/breakPointLogin.do";

    @ApiParam
    private final String code;

    public BreakPointLoginApi(String code) {
        this.code = code;
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<LoginEntity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    @Override
    public Flowable<GenericResp<LoginEntity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST_LOGIN, PATH), getRequestMap());
    }
}
