/*
 * Asks the server, with a GET, for head counts in the current room and returns the total and the
 * viewer count in Entity.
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

/**
 * <pre>
 *     desc    : 观看人数
 * </pre>
 */
public class ViewerCountApi extends XJLApi<GenericResp<ViewerCountApi.Entity>> {

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // The path is the constant, then /roomId/count, built when build runs so that it follows
        // the room current at that moment. For example, room r1 gives constant/r1/count.
        String viewer_count_url = APIUrlConstants.XJL_LIVE_VIEWERCOUNT + "/" + CurLiveInfo.getChatRoomId() + "/count";
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, viewer_count_url), getRequestMapNoSid());
    }

    public interface Api {
        @GET
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    /**
     * Both counts are ints, so if they are left unset they read as 0 rather than null.
     */
    public static class Entity {
        public int totalCount;//总人数，包括走读生、讨论组学员、临时讨论组学员
        public int viewerCount;//讨论组学员、临时讨论组学员人数
    }

}
