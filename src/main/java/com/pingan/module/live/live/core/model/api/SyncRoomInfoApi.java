/*
 * Reads a room's live status: whether the user is in the room and which anchor is current. It
 * sends a GET to LIVE_SYNC_ROOM_INFO with roomId appended to the path, and roomId is also marked
 * @ApiParam. The reply fills RoomStatus.
 */
package com.pingan.module.live.live.core.model.api;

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
 * 同步房间信息
 */

public class SyncRoomInfoApi extends XJLApi<GenericResp<SyncRoomInfoApi.RoomStatus>> {

    @ApiParam
    public String roomId;

    public SyncRoomInfoApi(String roomId) {
        this.roomId = roomId;
    }

    public static class RoomStatus {
        /**
         * Both values are read straight from the response data; inTheRoom defaults to false if the
         * field is absent.
         */
        public boolean inTheRoom;
        public String currentAnchorId;
    }

    public interface Api {
        @GET
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<RoomStatus>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    @Override
    public Flowable<GenericResp<RoomStatus>> build() {
        // String concatenation, so a null roomId puts the text "null" into the path.
        return this.createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_SYNC_ROOM_INFO + roomId), getRequestMap());
    }
}
