/*
 * Recalls one homework submission, identified by submitId, by sending a GET to the recall
 * endpoint, and reads back a success flag. build() passes the endpoint URL and the request map to
 * Api, and the request runs when the Flowable is subscribed.
 */
package com.pingan.course.module.trainingcourse.core.http;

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

/**
 * 召回作业
 */

public class RecallHomeWorkApi extends XJLApi<GenericResp<RecallHomeWorkApi.Entity>> {
    @ApiParam
    private final String submitId;

    /**
     * The id is stored unchanged, so a null or empty id is passed on as is.
     */
    public RecallHomeWorkApi(String submitId) {
        this.submitId = submitId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(RecallHomeWorkApi.Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_RECALLHOMEWORK), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<Entity>> of(
                @Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {
        /**
         * isSuccess : true
         */

        private boolean isSuccess;

        /**
         * isSuccess defaults to false, so a reply without the flag reads as not recalled.
         */
        public boolean isIsSuccess() {
            return isSuccess;
        }

        public void setIsSuccess(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }
    }
}
