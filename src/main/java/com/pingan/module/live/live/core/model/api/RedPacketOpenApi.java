/*
 * Claims a red packet by sending a PUT to LIVE_RED_PACKET_OPEN with receiveId appended to the
 * path. The constructor fixes received to 1, and received is the only field marked @ApiParam. The
 * reply's Entity carries the amount received and the time it was received.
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
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 开启红包
 */

public class RedPacketOpenApi extends XJLApi<GenericResp<RedPacketOpenApi.Entity>> {

    @ApiParam
    public Integer received;

    public String receiveId;

    public RedPacketOpenApi(String receiveId) {
        this.received = 1;
        this.receiveId = receiveId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return this.createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_RED_PACKET_OPEN + receiveId), getRequestMap());
    }

    public interface Api {
        /**
         * Uses PUT, unlike the sign-in requests, which use POST; the parameters still travel in
         * the query string.
         */
        @PUT
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {
        //领取红包的金额
        public String amount;
        //领取时间戳
        public long receivedTime;
    }
}
