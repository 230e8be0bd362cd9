/*
 * Posts a notice message for the discussion groups of the current room. The constructor stores the
 * room id and the message in a private body, and build sends that body unchanged.
 */
package com.pingan.module.live.live.discuss.model.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.module.live.live.core.model.CurLiveInfo;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class GroupDiscussSendNoticeApi extends XJLApi<GenericResp<GroupDiscussSendNoticeApi.Entity>> {
    private final RequestEntity mSendNoticeEntity = new RequestEntity();

    public GroupDiscussSendNoticeApi(String notice) {
        // The room id is captured when the object is created. Building it later, after the current
        // room has changed, still targets the first room.
        mSendNoticeEntity.roomId = CurLiveInfo.getChatRoomId();
        mSendNoticeEntity.message = notice;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.XJL_LIVE_GROUP_DISCUSS_SEND_NOTICE), mSendNoticeEntity);
    }

    public interface Api {
        @Headers({"Accept-Encoding:gzip"})
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @Body RequestEntity requestEntity);
    }

    /**
     * This is a non-static inner class, so each instance holds a reference to its enclosing
     * GroupDiscussSendNoticeApi.
     */
    private class RequestEntity {
        public String roomId;//该房间ID所对应的讨论组
        public String message;//提示消息文案
    }

    public static class Entity {

    }
}
