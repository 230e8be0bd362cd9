/*
 * Asks whether sign-in is currently open for a room by POSTing to LIVE_ISOPEN on the server host,
 * with roomId as the only declared parameter. build() resolves the URL through getUrl, sends the
 * request map as query parameters, and reads the answer into the boolean Entity.result.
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
 * 是否开启签到
 */

public class SignIsOpenApi extends XJLApi<GenericResp<SignIsOpenApi.Entity>> {

    @ApiParam
    public String roomId;//服务室ID

    public SignIsOpenApi(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return this.createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_ISOPEN), getRequestMap());
    }

    public interface Api {
        /**
         * No body is declared; roomId reaches the server through the query map.
         */
        @POST
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {
        /**
         * True or false as returned in the response data.
         */
        public boolean result;
    }


}
