/*
 * Fetches the gift effects a room offers (LIVE_EFFECT_LIST). Each EffectItem has the code the
 * server books it under and the effectCode of the animation that plays it.
 */
package com.pingan.module.live.live.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.util.JsonUtils;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Requests the effects for roomNum with GET and maps the body to EffectData, whose list holds one
 * EffectItem per effect.
 */
public class LiveEffectList extends XJLApi<GenericResp<LiveEffectList.EffectData>> {

    /**
     * Package-private and set only by the constructor here.
     */
    @ApiParam
    String roomNum;

    public LiveEffectList(String roomNum) {
        this.roomNum = roomNum;
    }

    @Override
    public Flowable<GenericResp<EffectData>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_EFFECT_LIST),
                getRequestMap());
    }

    public static class EffectData {
        /**
         * Can be null when the body carries no list, so check it before iterating.
         */
        public List<EffectItem> list;
    }

    public static class EffectItem {
        public String code;
        public String effectCode;
        public String name;

        public String toJsonStr() {
            // Serialises the whole item to a JSON string through JsonUtils.
            return JsonUtils.javaObj2String(this);
        }
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<EffectData>> of(@Url String url, @QueryMap Map<String, String> params);
    }
}
