/*
 * Reports that a host or assistant went into (operation 1) or out of (2) a discussion group's room.
 */
package com.pingan.module.live.live.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.XJLResp;
import io.reactivex.Flowable;
import java.util.Map;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Posts a room's entry or exit event for a discussion room. build puts discussRoomId into the URL
 * path and sends getRequestMap's entries as query parameters.
 */
public class DiscussSpecialInOutReport extends XJLApi<DiscussSpecialInOutReport.Entity> {

    @ApiParam
    public String roomId;

    @ApiParam
    public String discussRoomId;

    @ApiParam
    public Integer operation;

    public DiscussSpecialInOutReport(String roomId, String discussRoomId, Integer operation) {
        this.roomId = roomId;
        this.discussRoomId = discussRoomId;
        this.operation = operation;
    }

    @Override
    public Flowable<DiscussSpecialInOutReport.Entity> build() {
        // For discussRoomId "d1" the path ends in "/d1/special_in_out"; a null id becomes the text
        // "null" in the path.
        return this.createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_DISCUSS_SPECIAL_IN_OUT_REPORT + "/" + discussRoomId + "/special_in_out"), getRequestMap());
    }

    public interface Api {
        /**
         * The parameters go in the query string even though the method is POST.
         */
        @POST
        @Headers({"Accept-Encoding:gzip"})
        Flowable<DiscussSpecialInOutReport.Entity> of(@Url String url, @QueryMap Map<String, String> params);
    }

    /**
     * The reply is read directly as an XJLResp rather than wrapped in GenericResp.
     */
    public static class Entity extends XJLResp {
    }
}
