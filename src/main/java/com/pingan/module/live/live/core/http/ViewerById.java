/*
 * One viewer of a room, with whether he is muted.
 */
package com.pingan.module.live.live.core.http;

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
 * Builds a GET request for one viewer's record; the call emits a GenericResp wrapping an Entity,
 * and the constructor sets the two query values that build() sends.
 */
public class ViewerById extends XJLApi<GenericResp<ViewerById.Entity>> {

    @ApiParam
    public String roomId;

    @ApiParam
    public String userId;

    /**
     * Both values are stored as given, with no null or empty check; the fields are public, so a
     * caller can still change them before build() runs.
     */
    public ViewerById(String roomId, String userId) {
        this.roomId = roomId;
        this.userId = userId;
    }

    @Override
    public Flowable<GenericResp<ViewerById.Entity>> build() {
        // The address is the LIVE_VIEWER_BY_ID path on SERVER_HOST, and getRequestMap() supplies
        // the parameters, which go out in the query string because Api.of marks them @QueryMap.
        return this.createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_VIEWER_BY_ID), getRequestMap());
    }

    public interface Api {
        @GET
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<ViewerById.Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {
        public String userId;
        public String userName;
        public String userPhoto;
        /**
         * A primitive boolean, so it reads false whenever it is not set.
         */
        public boolean muteStatus;
    }
}
