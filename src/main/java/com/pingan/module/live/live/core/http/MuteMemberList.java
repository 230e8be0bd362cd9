/*
 * The members muted in a room.
 */
package com.pingan.module.live.live.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import io.reactivex.Flowable;
import java.util.List;
import java.util.Map;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Fetches with GET the mute list of roomId; the body is a JSON array that maps to one Entity per
 * member.
 */
public class MuteMemberList extends XJLApi<GenericResp<List<MuteMemberList.Entity>>> {

    @ApiParam
    public String roomId;

    public MuteMemberList(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public Flowable<GenericResp<List<MuteMemberList.Entity>>> build() {
        // roomId is the only parameter this class declares.
        return this.createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_ROOM_MUTE_LIST), getRequestMap());
    }

    public interface Api {
        @GET
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<List<MuteMemberList.Entity>>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {
        public String userId;
        /**
         * Each entry pairs a userId with its muteStatus, so a member's state can be looked up by
         * id.
         */
        public boolean muteStatus;
    }
}
