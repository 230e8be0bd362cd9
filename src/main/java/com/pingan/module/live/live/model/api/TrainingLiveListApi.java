/*
 * Fetches the live rooms that belong to one training class with a GET request. The constructor
 * keeps the class id in a final field marked @ApiParam. build() creates the Retrofit interface and
 * calls it with the live-room URL on the server host and the map from getRequestMap() as query
 * options. The response is an Entity holding a list of LiveRoomsPacket.RoomsBean.
 */
package com.pingan.module.live.live.model.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.module.live.live.core.model.LiveRoomsPacket;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 描述:培训班直播间列表
 */

public class TrainingLiveListApi extends XJLApi<GenericResp<TrainingLiveListApi.Entity>> {

    public static class Entity {
        /**
         * The list type reuses the room bean from LiveRoomsPacket, so each room here has the same
         * fields as in that packet.
         */
        public ArrayList<LiveRoomsPacket.RoomsBean> roomArr;

    }

    public interface Api {

        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> options);
    }

    @ApiParam
    private final String trainingClassId;


    /**
     * The id is stored unchanged; the constructor does no check for null or empty input.
     */
    public TrainingLiveListApi(String trainingClassId) {
        this.trainingClassId = trainingClassId;
    }



    @Override
    public Flowable<GenericResp<Entity>> build() {
        // The returned Flowable performs the request only when it is subscribed to.
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_QUERYLIVEROOM), getRequestMap());
    }
}
