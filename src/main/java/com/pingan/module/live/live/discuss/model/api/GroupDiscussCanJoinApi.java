/*
 * Asks the server, with a GET, whether joining the discussion group identified by imDiscussId is
 * allowed, and answers through Entity.canJoin.
 */
package com.pingan.module.live.live.discuss.model.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.module.live.live.core.model.CurLiveInfo;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class GroupDiscussCanJoinApi extends XJLApi<GenericResp<GroupDiscussCanJoinApi.Entity>> {
    private final String imDiscussId;

    public GroupDiscussCanJoinApi(String imDiscussId) {
        this.imDiscussId = imDiscussId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // The path is assembled at build time, so the room id is read then and not when the object
        // was constructed. For example, room r1 and id d9 give the constant followed by
        // /r1/groups/d9/canJoin.
        String can_join_url = APIUrlConstants.XJL_LIVE_CAN_JOIN + "/" + CurLiveInfo.getChatRoomId() + "/groups/" + imDiscussId + "/canJoin";
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, can_join_url), getRequestMapNoSid());
    }

    public interface Api {
        @GET
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }


    public static class Entity {
        public boolean canJoin;//true:可以加入讨论，false：不允许加入讨论
    }
}
