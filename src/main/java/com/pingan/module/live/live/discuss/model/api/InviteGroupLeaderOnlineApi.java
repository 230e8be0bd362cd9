/*
 * Posts an invitation for a chosen group leader in the current room. The constructor stores the
 * room id and the leader id in a private holder that is used only to format the path, and it sets
 * source to "2". build fills the LIVE_INVITE pattern and sends the request map with the POST.
 */
package com.pingan.module.live.live.discuss.model.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.module.live.live.core.model.CurLiveInfo;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class InviteGroupLeaderOnlineApi extends XJLApi<GenericResp<InviteGroupLeaderOnlineApi.Entity>> {
    private final RequestEntity mRequestStateEntity = new RequestEntity();
    @ApiParam
    public String source;

    public InviteGroupLeaderOnlineApi(String leaderUserId) {
        mRequestStateEntity.roomId = CurLiveInfo.getChatRoomId();
        mRequestStateEntity.leaderUserId = leaderUserId;
        // Set to this value for every instance, but the field is public and marked @ApiParam, so
        // it can be changed before build.
        source = "2";
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // The arguments go to the pattern in order: room id first, leader id second.
        String uri = String.format(APIUrlConstants.LIVE_INVITE, mRequestStateEntity.roomId, mRequestStateEntity.leaderUserId);
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, uri), getRequestMap());
    }

    public interface Api {
        @Headers({"Accept-Encoding:gzip"})
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    private class RequestEntity {
        public String roomId;
        public String leaderUserId;
    }


	public static class Entity {

	}
}
