/*
 * Closes sign-in for a room by POSTing to the LIVE_SIGNIN_CLOSE path on the server host. build()
 * resolves the full URL with getUrl, passes it through @Url, and sends getRequestMap() as query
 * parameters. The reply's data is read into Entity, whose only field is the boolean result.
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
 * 关闭签到
 */

public class CloseSignInApi extends XJLApi<GenericResp<CloseSignInApi.Entity>> {

    @ApiParam
    public String roomId;

    public CloseSignInApi(String roomId) {
        this.roomId = roomId;
    }


    @Override
    public Flowable<GenericResp<Entity>> build() {
        return this.createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_SIGNIN_CLOSE), getRequestMap());
    }

    public interface Api {
        @POST
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {
        /**
         * Boolean outcome taken from the response data.
         */
        public boolean result;
    }
}
