/*
 * The IM settings of the live rooms: the IM app id, account type, business id and WebRTC domain.
 */
package com.pingan.module.live.live.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import io.reactivex.Flowable;
import java.util.Map;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * A GET request to LIVE_GETLIVECONFIG with no fields of its own; the reply's body maps to Entity.
 */
public class ImAppId extends XJLApi<GenericResp<ImAppId.Entity>> {

    public ImAppId() {
    }

    @Override
    public Flowable<GenericResp<ImAppId.Entity>> build() {
        // The request map comes only from the base class, because this class declares no
        // parameters.
        return this.createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_GETLIVECONFIG), getRequestMap());
    }

    public interface Api {
        @GET
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<ImAppId.Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    /**
     * Holds the four settings as strings, as the body carries them.
     */
    public static class Entity {
        public String imAppId;
        public String accountType;
        public String bizId;
        public String webrtcDomain;
    }
}
