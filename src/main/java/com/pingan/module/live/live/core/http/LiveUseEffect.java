/*
 * Books the use of a gift effect (code) in a room (LIVE_USEEFFECT).
 */
package com.pingan.module.live.live.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Sends roomNum and code with GET to LIVE_USEEFFECT. Entity is empty, so a caller learns only the
 * outcome carried by the GenericResp wrapper.
 */
public class LiveUseEffect extends XJLApi<GenericResp<LiveUseEffect.Entity>> {

    @ApiParam
    String roomNum;
    @ApiParam
    String code;

    public LiveUseEffect(String roomNum, String code) {
        this.roomNum = roomNum;
        this.code = code;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // The two fields are the only parameters this class declares.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_USEEFFECT),
                getRequestMap());
    }

    /**
     * No fields, so nothing of the body is read.
     */
    public static class Entity {
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }
}
