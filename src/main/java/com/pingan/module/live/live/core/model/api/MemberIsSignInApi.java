/*
 * Asks the server whether the current member has already signed in to a room. build() POSTs to
 * LIVE_ISSIGNED on the server host with the request map as query parameters. The answer comes back
 * as the single boolean in Entity.result.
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
 * 是否已签到
 */

public class MemberIsSignInApi extends XJLApi<GenericResp<MemberIsSignInApi.Entity>> {

    @ApiParam
    public String roomId; //服务室ID

    public MemberIsSignInApi(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return this.createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_ISSIGNED), getRequestMap());
    }

    public interface Api {
        @POST
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {
        /**
         * True or false as returned in the response data for this room.
         */
        public boolean result;
    }
}
