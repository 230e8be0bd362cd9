/*
 * Describes one duration-report request. The constructor captures the values, with source always
 * fixed to "Android". build posts the request map from getRequestMap, built from the @ApiParam
 * fields, to the report path on the server host. The returned Flowable is executed by the caller,
 * which adds retries.
 */
package com.pingan.module.live.live.core.statistics;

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
 * 连麦时长接口
 * 上传连麦统计的接口
 */

public class XjlMemberUpDurationApi extends XJLApi<XJLResp> {

    @ApiParam
    private final String roomId;
    @ApiParam
    private final long duration;
    @ApiParam
    private final String startTime;
    @ApiParam
    private final String endTime;
    @ApiParam
    private final String id;
    @ApiParam
    private final String source;
    @ApiParam
    private final String sessionId;
    @ApiParam
    private final String playSource;

    /**
     * duration arrives already raised to at least 1000 ms by
     * XjlLiveMemberUpDurationStatisticsUtil; no checks are made here.
     */
    public XjlMemberUpDurationApi(
            String roomId,
            long duration,
            String startTime,
            String endTime,
            String id,
            String sessionId,
            String playSource
    ) {
        this.roomId = roomId;
        this.duration = duration;
        this.startTime = startTime;
        this.endTime = endTime;
        this.id = id;
        this.source = "Android";
        this.sessionId = sessionId;
        this.playSource = playSource;
    }

    @Override
    public Flowable<XJLResp> build() {
        return createApi(Api.class).of(
                getUrl(HttpCore.HostType.SERVER_HOST, "/clientapi/live/viewer/reportViewPlayDuration.do"),
                getRequestMap()
        );
    }

    public interface Api {
        @FormUrlEncoded
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<XJLResp> of(
                @Url String url,
                @FieldMap Map<String, String> paramMapMap
        );
    }
}
