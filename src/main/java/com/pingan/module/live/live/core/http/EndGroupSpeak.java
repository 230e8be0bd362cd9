/*
 * Sends a form-encoded POST to the LIVE_SPEAK_FINISH endpoint on the server host for one room and
 * returns the reply as a Flowable of XJLResp.
 */
package com.pingan.module.live.live.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.XJLResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class EndGroupSpeak extends XJLApi<XJLResp> {

    @ApiParam
    private final String roomId;

    /**
     * The livePlanNum argument is kept in the roomId field, which is marked as a request
     * parameter.
     */
    public EndGroupSpeak(String livePlanNum) {
        this.roomId = livePlanNum;
    }

    @Override
    public Flowable<XJLResp> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_SPEAK_FINISH),
                getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @FormUrlEncoded
        @POST
        Flowable<XJLResp> of(@Url String url, @FieldMap Map<String, String> params);
    }
}
