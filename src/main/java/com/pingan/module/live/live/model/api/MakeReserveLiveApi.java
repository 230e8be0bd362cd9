/*
 * Reserves one live room with a POST request. The constructor puts the room id into a RequestParam
 * body. build() creates the Retrofit interface and calls it with the make-reserve URL on the
 * server host, the map from getRequestMap() as query options, and that body.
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
 *  预约直播间
 */

public class MakeReserveLiveApi extends XJLApi<GenericResp<Object>> {


    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @QueryMap Map<String, String> options, @Body RequestParam params);
    }

    /**
     * A non-static inner class tied to its enclosing request, and its public roomId is the whole
     * request body.
     */
    public class RequestParam {
        public String roomId;

    }

    private RequestParam requestParam = new RequestParam();

    public MakeReserveLiveApi(String roomId) {
        requestParam.roomId = roomId;

    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        // This follows the same steps as the cancel request and differs only in the URL constant.
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_MAKE_RESERVELIVE), getRequestMap(), requestParam);
    }
}
