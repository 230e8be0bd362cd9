/*
 * Reads the collect state of one resource with a GET request. The constructor keeps the resource
 * id and type in final fields marked @ApiParam. build() creates the Retrofit interface and calls
 * it with the favorite-status URL on the server host and the map from getRequestMap() as query
 * options. The answer arrives as an Entity whose only field is the int collectState.
 */
package com.pingan.module.live.live.model.api;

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

/**
 * 描述:获取收藏状态
 */

public class FavoriteStatusApi extends XJLApi<GenericResp<FavoriteStatusApi.Entity>> {



    public static class Entity {
        /**
         * The value is stored as an int; its meaning is not interpreted anywhere in this class.
         */
        public int collectState;

    }

    public interface Api {

        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> options);
    }

    @ApiParam
    private final int resourceType;
    @ApiParam
    private final String resourceId;


    /**
     * The constructor takes the id first and the type second, the reverse of the field declaration
     * order.
     */
    public FavoriteStatusApi(String resourceId, int resourceType) {
        this.resourceId = resourceId;
        this.resourceType = resourceType;
    }


    @Override
    public Flowable<GenericResp<Entity>> build() {
        // The request is issued only when the returned Flowable is subscribed to.
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_GETFAVORITESTATUS), getRequestMap());
    }
}
