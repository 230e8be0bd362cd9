/*
 * Cancels the reservation for one live room with a POST request. The constructor stores the room
 * id in a RequestParam body. build() then creates the Retrofit interface and calls it with the
 * cancel-reserve URL on the server host, the map from getRequestMap() as query options, and that
 * body.
 */
package com.pingan.module.live.live.model.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 *  取消预约直播间
 */

public class CancelReserveLiveApi extends XJLApi<GenericResp<Object>> {


    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @QueryMap Map<String, String> options, @Body RequestParam params);
    }

    /**
     * A non-static inner class, so each instance belongs to its enclosing request; roomId is the
     * only field carried in the body.
     */
    public class RequestParam {
        public String roomId;

    }

    private RequestParam requestParam = new RequestParam();

    public CancelReserveLiveApi(String roomId) {
        requestParam.roomId = roomId;

    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        // Returns a Flowable, so the request is made only when a subscriber subscribes.
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_CANCEL_RESERVELIVE), getRequestMap(), requestParam);
    }
}
