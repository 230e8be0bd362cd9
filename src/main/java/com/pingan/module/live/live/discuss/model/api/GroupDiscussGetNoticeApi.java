/*
 * Fetches the latest group discussion notice for the current room with a plain GET that sends no
 * query map.
 */
package com.pingan.module.live.live.discuss.model.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.module.live.live.core.model.CurLiveInfo;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

public class GroupDiscussGetNoticeApi extends XJLApi<GenericResp<GroupDiscussGetNoticeApi.Entity>> {

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // No '/' is inserted here, so the room id is appended straight after the constant's text.
        // The constant must already end with any separator the path needs.
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.XJL_LIVE_GROUP_DISCUSS_GET_NOTICE + CurLiveInfo.getChatRoomId()));
    }

    public interface Api {
        @GET
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<Entity>> of(@Url String url);
    }

    public static class Entity {
        public String message;//开始分组提示后，最新的分组通知，如果没有发送过，则为空
    }
}
