/*
 * Loads the current room's group list with a GET. The response carries the overall discussion
 * status, its start time and one GroupDiscussEntity per group.
 */
package com.pingan.module.live.live.discuss.model.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.discuss.model.GroupDiscussEntity;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class GroupDiscussListApi extends XJLApi<GenericResp<GroupDiscussListApi.Entity>> {

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // The room id is read at build time and placed as constant/roomId/groups, and the query
        // parameters come from getRequestMap.
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.XJL_LIVE_GET_GROUP_DISCUSS_LIST + "/" + CurLiveInfo.getChatRoomId() + "/groups"), getRequestMap());
    }

    public interface Api {
        @GET
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {
        /**
         * This code is an int here, while DiscussBean keeps the same kind of code as a String.
         */
        public int status; //讨论状态 1:已开始，2:未开始，3:已暂停,4:已结束
        public long beginDiscussTime;
        public List<GroupDiscussEntity> groups;
    }
}
