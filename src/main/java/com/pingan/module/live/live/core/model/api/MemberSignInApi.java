/*
 * Signs the current member in to a room by POSTing to LIVE_SIGNNING on the server host, with
 * roomId as the only declared parameter. build() joins the server host and the constant path
 * through getUrl and sends the request map as query parameters. Entity.result carries the server's
 * boolean reply.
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
 * 签到
 */

public class MemberSignInApi extends XJLApi<GenericResp<MemberSignInApi.Entity>> {

    @ApiParam
    public String roomId;//服务室ID

    public MemberSignInApi(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return this.createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_SIGNNING), getRequestMap());
    }

    public interface Api {
        /**
         * The full URL from getUrl overrides the Retrofit base URL, and the parameters go into the
         * query string.
         */
        @POST
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {
        /**
         * Boolean reply read from the response data.
         */
        public boolean result;
    }
}
