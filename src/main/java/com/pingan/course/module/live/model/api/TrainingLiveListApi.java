/*
 * Requests the live rooms of one training class from the server. build() resolves the endpoint on
 * the server host and sends the request map as GET query parameters, asking for gzip. The rooms
 * come back inside a GenericResp as an Entity list.
 */
package com.pingan.course.module.live.model.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.livenew.core.model.LiveRoomsPacket;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class TrainingLiveListApi extends XJLApi<GenericResp<TrainingLiveListApi.Entity>> {
    /**
     * Sent as a query parameter, the only one in the request.
     */
    @ApiParam
    private final String trainingClassId;

    public TrainingLiveListApi(String trainingClassId) {
        this.trainingClassId = trainingClassId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(
                getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_TRAINING_CLASS_QUERY_LIVE_ROOM),
                getRequestMap());
    }

    public interface Api {
        @GET @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> requestMap);
    }

    @SuppressWarnings("WeakerAccess")
    public static class Entity {
        /**
         * Left null when the response does not fill it, so callers should check before iterating.
         */
        public ArrayList<LiveRoomsPacket.RoomsBean> roomArr;
    }
}
