/*
 * Opens sign-in for a room by POSTing to LIVE_SIGNIN_OPEN on the server host, with roomId as the
 * only declared parameter. It has the same shape as the close-sign-in request: build() resolves
 * the URL, sends getRequestMap() through @QueryMap, and reads a boolean into Entity.result.
 */
package com.pingan.module.live.live.core.model.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 开启签到
 */

public class OpenSignInApi extends XJLApi<GenericResp<OpenSignInApi.Entity>> {

    @ApiParam
    public String roomId;

    public OpenSignInApi(String roomId) {
        this.roomId = roomId;
    }


    @Override
    public Flowable<GenericResp<Entity>> build() {
        return this.createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_SIGNIN_OPEN), getRequestMap());
    }

    public interface Api {
        /**
         * The parameters go into the query string, and no request body is declared.
         */
        @POST
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {
        /**
         * Boolean outcome from the response data.
         */
        public boolean result;
    }
}
