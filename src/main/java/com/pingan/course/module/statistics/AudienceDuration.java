/*
 * Describes the report of a viewer's watch duration for a room. The constructor fixes all values,
 * with source always "Android". build() sends getRequestMap() as a form-encoded POST body to
 * APP_VIEWER_REPORT_VIEW_DURATION on the server host and reads back an XJLResp.
 */
package com.pingan.course.module.statistics;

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
 * 观看时长上报
 */
public class AudienceDuration extends XJLApi<XJLResp> {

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

    /**
     * duration is a long, while startTime and endTime are strings passed through unchanged, so the
     * caller chooses their units and format.
     */
    public AudienceDuration(String roomId, long duration, String startTime, String endTime, String id, String sessionId) {
        this.roomId = roomId;
        this.duration = duration;
        this.startTime = startTime;
        this.endTime = endTime;
        this.id = id;
        // source is set here rather than taken from the caller, so every report built by this
        // class carries the same value.
        this.source = "Android";
        this.sessionId = sessionId;
    }

    @Override
    public Flowable<XJLResp> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST,
                APIUrlConstants.APP_VIEWER_REPORT_VIEW_DURATION), getRequestMap());
    }

    public interface Api {

        @FormUrlEncoded
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<XJLResp> of(@Url String url, @FieldMap Map<String, String> param);
    }
}
