/*
 * Fetches one page of the user's live rooms. curPage and numPerPage go out through getRequestMap()
 * as the query of a GET to APP_QUERY_MY_LIVE_ROOMS. The reply is parsed straight into the shared
 * LiveRoomsPacket type rather than a nested Entity.
 */
package com.pingan.course.module.mine.core.http.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.livenew.core.model.LiveRoomsPacket;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * description: 直播 api
 * <p>
 */
public class MineLiveRoomApi extends XJLApi<GenericResp<LiveRoomsPacket>> {
    @ApiParam
    private final int curPage;
    @ApiParam
    private final int numPerPage;

    /**
     * Both values are stored unchecked, so zero or negative paging numbers reach the server as
     * given.
     */
    public MineLiveRoomApi(int curPage, int numPerPage) {
        this.curPage = curPage;
        this.numPerPage = numPerPage;
    }

    @Override
    public Flowable<GenericResp<LiveRoomsPacket>> build() {
        return this.<Api>createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_QUERY_MY_LIVE_ROOMS), getRequestMap());
    }

    /**
     * The generic type must stay LiveRoomsPacket to match the GenericResp type that build() and
     * the class declaration promise.
     */
    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<LiveRoomsPacket>> of(@Url String url, @QueryMap Map<String, String> params);
    }
}
