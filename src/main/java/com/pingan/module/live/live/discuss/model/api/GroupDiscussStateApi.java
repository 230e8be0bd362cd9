/*
 * Posts a new discussion state code for the current room. The constructor fixes the room id and
 * the code, and build sends them to a path written inline rather than one taken from
 * APIUrlConstants.
 */
package com.pingan.module.live.live.discuss.model.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.module.live.live.core.model.CurLiveInfo;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class GroupDiscussStateApi extends XJLApi<GenericResp<GroupDiscussStateApi.Entity>> {
    private final RequestEntity mRequestStateEntity = new RequestEntity();

    public GroupDiscussStateApi(int state) {
        mRequestStateEntity.roomId = CurLiveInfo.getChatRoomId();
        // The int is passed through without any range check, so whatever code the caller gives
        // reaches the server as is.
        mRequestStateEntity.status = state;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, "/clientapi/live/group_discuss/changeStatus.do"), mRequestStateEntity);
    }

    public interface Api {
        @Headers({"Accept-Encoding:gzip"})
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @Body RequestEntity requestEntity);
    }

    private class RequestEntity {
        public String roomId;//该房间ID所对应的讨论组
        public int status;//讨论状态切换代码
    }


    public static class Entity {

    }
}
