/*
 * Requests one page of the current room's viewers as a WatcherListPacket, using a GET whose query
 * parameters come from getRequestMapNoSid.
 */
package com.pingan.module.live.live.discuss.model.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.WatcherListPacket;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class GroupDiscussViewerApi extends XJLApi<GenericResp<WatcherListPacket>> {

    @ApiParam
    private final int curPage;
    @ApiParam
    private final int numPerPage;

    public GroupDiscussViewerApi(int curPage) {
        this.curPage = curPage;
        // The page size is fixed at 30 for every request, and callers can change only the page
        // number. For example, 95 viewers need four pages.
        numPerPage = 30;
    }

    @Override
    public Flowable<GenericResp<WatcherListPacket>> build() {
        // The room id follows a '/' in the path and is read when build runs.
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.XJL_LIVE_QUERY_LIVE_ROOM_VIEWERS + "/" + CurLiveInfo.getChatRoomId()), getRequestMapNoSid());
    }

    public interface Api {
        @GET
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<WatcherListPacket>> of(@Url String url, @QueryMap Map<String, String> params);
    }
}
