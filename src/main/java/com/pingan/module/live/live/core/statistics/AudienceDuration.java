/*
 * Builds one report of how long a viewer watched a live room and sends it as a form-encoded POST.
 * The constructor sets every field once. build then creates a Retrofit proxy of Api and posts to
 * the server host's view-duration endpoint, using the parameter map that the XJLApi base supplies.
 * It returns a Flowable that only sends once the caller subscribes to it.
 */
package com.pingan.module.live.live.core.statistics;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.XJLResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Description : 上传观众观看直播时长
 */
public class AudienceDuration extends XJLApi<XJLResp> {

    @ApiParam
    private final String roomId;     // 房间号
    @ApiParam
    private final long duration;     // 观看时长
    @ApiParam
    private final String startTime;  // 开始时间戳
    @ApiParam
    private final String endTime;    // 结束时间戳
    @ApiParam
    private final String id;         // 上报时长的ID，每次生成
    @ApiParam
    private final String source;     // 端源 android
    @ApiParam
    private final String sessionId;  // 该场直播会话唯一标识

    /**
     * Callers in this package pass duration in milliseconds, with a floor of 1000.
     */
    public AudienceDuration(String roomId, long duration, String start, String end, String id, String sessionId) {
        super();
        this.roomId = roomId;
        this.duration = duration;
        this.startTime = start;
        this.endTime = end;
        this.id = id;
        // The source is never taken from the caller; every report is tagged "Android".
        this.source = "Android";
        this.sessionId = sessionId;
    }

    public interface Api {
        @FormUrlEncoded
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<XJLResp> of(@Url String url, @FieldMap Map<String, String> paramsMap);
    }

    @Override
    public Flowable<XJLResp> build() {
        Api api = createApi(Api.class);
        return api.of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_REPORTVIEWDURATION), getRequestMap());
    }
}
