/*
 * Defines a follow request sent as an HTTP GET: the constructor stores the followed id, type and
 * origin in fields marked with ApiParam, and build() turns the request map into query parameters
 * on the server-host follow URL. The Retrofit service interface Api supplies the call, and Entity
 * is the parsed payload inside GenericResp. Construction must come before build(), since build()
 * only reads the fields it finds.
 */
package com.pingan.common.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class FollowApi extends XJLApi<GenericResp<FollowApi.Entity>> {

    public static final int FROM_HOST = 1;

    @ApiParam
    private final String beFollowedId;
    @ApiParam
    private final int type;
    @ApiParam
    private final int from;

    public FollowApi(String beFollowedId, int type) {
        // Delegates with from fixed at 0, so callers that give no origin always send 0.
        this(beFollowedId, type, 0);
    }


    public FollowApi(String beFollowedId, int type, int from) {
        this.beFollowedId = beFollowedId;
        this.type = type;
        this.from = from;
    }

    @Override
    public Flowable<GenericResp<FollowApi.Entity>> build() {
        // Creates the Retrofit service from Api, then resolves the URL against SERVER_HOST with
        // the follow path. The returned Flowable is cold, so no request goes out until it is
        // subscribed.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_CORE_LIVE_FOLLOW), getRequestMap());
    }

    public interface Api {
        /**
         * The URL comes whole through Url, and each QueryMap entry becomes one query parameter.
         */
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<FollowApi.Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {


        /**
         * Held as a String here, although the request sends type as an int.
         */
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "Entity{" +
                    "type='" + type + '\'' +
                    '}';
        }
    }
}
