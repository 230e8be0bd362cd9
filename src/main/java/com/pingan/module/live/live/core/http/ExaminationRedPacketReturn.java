/*
 * Requests, by GET to LIVE_REDPACKET_REFUND, the refund of an exam red packet identified by room
 * and exam, and parses the reply into an empty Entity.
 */
package com.pingan.module.live.live.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class ExaminationRedPacketReturn extends XJLApi<GenericResp<ExaminationRedPacketReturn.Entity>> {

    @ApiParam
    private final String roomId;
    @ApiParam
    private final String examId;

    /**
     * Both ids are stored in final fields marked as request parameters.
     */
    public ExaminationRedPacketReturn(String roomId, String examId) {
        this.roomId = roomId;
        this.examId = examId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_REDPACKET_REFUND),
                getRequestMap());
    }

    /**
     * Entity declares no fields, so the body carries nothing to read beyond what GenericResp
     * itself holds.
     */
    public static class Entity {

    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }
}
