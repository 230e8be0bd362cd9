/*
 * Exchanges points for a gift sent to an anchor in a room. It makes a GET to
 * LIVE_EXCHANGE_GIFT_BY_SCORE carrying the room, anchor, gift code, count and a generated
 * givingId, and expects an empty Entity reply.
 */
package com.pingan.module.live.live.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.jar.utils.tools.MD5Util;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class ExchangeGiftByScore extends XJLApi<GenericResp<ExchangeGiftByScore.Entity>> {

    @ApiParam
    String roomId;
    @ApiParam
    String anchor;
    @ApiParam
    String giftCode;
    @ApiParam
    int giftCount;
    /**
     * Computed once in the constructor, so running build again on the same instance reuses the id,
     * while each new instance gets another. For time 1000, room "r", anchor "a", gift "g" and
     * count 2, the hashed text is "1000rag2". The long becomes text because a String follows it in
     * the concatenation.
     */
    @ApiParam
    String givingId;

    public ExchangeGiftByScore(String roomId, String anchor, String giftCode, int giftCount) {
        this.roomId = roomId;
        this.anchor = anchor;
        this.giftCode = giftCode;
        this.giftCount = giftCount;
        // 本次兑换的标识：时间戳与各参数拼接后取 MD5
        this.givingId = MD5Util.getMD5String(System.currentTimeMillis() + roomId + anchor + giftCode + giftCount);
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_EXCHANGE_GIFT_BY_SCORE),
                getRequestMap());
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {
    }
}
