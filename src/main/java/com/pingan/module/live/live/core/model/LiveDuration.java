/*
 * Reports how long the anchor has been live in a room, in seconds (LIVE_REPORTPLAYDURATION).
 */
package com.pingan.module.live.live.core.model;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.XJLResp;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Form-encoded POST that reports a room's elapsed live time; the answer is a plain XJLResp with no
 * typed body.
 */
public class LiveDuration extends XJLApi<XJLResp> {

    @ApiParam
    private final String roomId;
    /**
     * Both fields are final, so each report needs a new instance holding its own roomId and
     * duration.
     */
    @ApiParam
    private final int duration;

    public LiveDuration(String roomId, int duration) {
        this.roomId = roomId;
        this.duration = duration;
    }

    @Override
    public Flowable<XJLResp> build() {
        // The address is the LIVE_REPORTPLAYDURATION path on SERVER_HOST, and getRequestMap()
        // gives the values that @FieldMap writes into the form body.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_REPORTPLAYDURATION),
                getRequestMap());
    }

    public interface Api {
        @POST
        @FormUrlEncoded
        @Headers("Accept-Encoding:gzip")
        Flowable<XJLResp> of(@Url String url, @FieldMap Map<String, String> params);
    }
}
