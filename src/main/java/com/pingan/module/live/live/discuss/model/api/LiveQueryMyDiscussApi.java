/*
 * Fetches the caller's own discussion group in the current room with a GET and returns it as
 * Entity.myGroupInfo.
 */
package com.pingan.module.live.live.discuss.model.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.module.live.live.core.model.CurLiveInfo;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class LiveQueryMyDiscussApi extends XJLApi<GenericResp<LiveQueryMyDiscussApi.Entity>> {

    @ApiParam
    public String roomId;

    public LiveQueryMyDiscussApi(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // The path uses the room id from CurLiveInfo at build time, not the roomId field set in
        // the constructor. The query parameters come from getRequestMapNoSid.
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, String.format("/clientapi/live/group_discuss/%s/myGroupInfo.do", CurLiveInfo.getChatRoomId())), getRequestMapNoSid());
    }


    /**
     * discussStatus is text here, so compare codes such as "3" as strings, not numbers.
     */
    public static class GroupInfo {

        /**
         * 分组IM小组号
         */
        public String imDiscussId;
        /**
         * 开始讨论时间，如果分组未开始则返回系统发布讨论时间
         */
        public long beginDiscussTime;
        /**
         * 该分组的组长完整名称，如:acc^昵称
         */
        public String groupName;
        /**
         * 组长在线状态1:已开始，2:未开始，3:已暂停
         */
        public String discussStatus;
    }

    public static class Entity {

        /**
         * A nested object that nothing here fills by default, so check it for null before reading
         * its fields.
         */
        public GroupInfo myGroupInfo;

    }

    public interface Api {
        @GET
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }


}
