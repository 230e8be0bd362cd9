/*
 * Builds a POST request that asks the server to split the current live room into discussion
 * groups. The constructor fills a private request body once and reads the room id from CurLiveInfo
 * at construction time. build then sends that same body to the create-group path on the server
 * host.
 */
package com.pingan.module.live.live.discuss.model.api;

import com.pingan.base.util.CollectionUtil;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.module.live.live.core.model.CurLiveInfo;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class CreateGroupDiscussApi extends XJLApi<GenericResp<CreateGroupDiscussApi.Entity>> {
    private final RequestEntity mRequestEntity = new RequestEntity();

    public CreateGroupDiscussApi(int groupNum, int numPerGroup, int leaderType, List<String> leaderUserIds) {
        mRequestEntity.roomId = CurLiveInfo.getChatRoomId();
        mRequestEntity.groupNum = groupNum;
        mRequestEntity.numPerGroup = numPerGroup;
        mRequestEntity.leaderType = leaderType;
        // With no leader ids, leaderType is forced to 1 whatever the caller passed. For example,
        // leaderType 2 with an empty list is sent as 1, and leaderUserIds stays null.
        if (CollectionUtil.isEmpty(leaderUserIds)) {
            //auto select leader
            mRequestEntity.leaderType = 1;
        } else {
            //select leader
            mRequestEntity.leaderUserIds = leaderUserIds;
        }
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.XJL_LIVE_CREATE_GROUP_DISCUSS), mRequestEntity);
    }

    public interface Api {
        @Headers({"Accept-Encoding:gzip"})
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @Body RequestEntity requestEntity);
    }

    private static class RequestEntity {
        public String roomId;
        public int groupNum;//小组数目
        public int numPerGroup;//每组人数
        public int leaderType;//1：自动选择分组长，2：手动选择组长(需要填leaderUserIds)
        public List<String> leaderUserIds;//如果手动选择小组长，则传入选择的小组长userId数组
    }


    /**
     * Empty response payload, so callers can only read the GenericResp wrapper.
     */
    public static class Entity {

    }
}
