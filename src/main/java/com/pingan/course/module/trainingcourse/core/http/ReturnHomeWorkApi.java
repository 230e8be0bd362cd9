/*
 * Returns a submitted homework to its author with a reason. The constructor packs the reason and
 * submission id into a HomeWorkReq. build() POSTs that object as the body, with the request map as
 * query parameters, and the reply's Entity carries a success flag. The request runs when the
 * returned Flowable is subscribed.
 */
package com.pingan.course.module.trainingcourse.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 退回作业
 */

public class ReturnHomeWorkApi extends XJLApi<GenericResp<ReturnHomeWorkApi.Entity>> {
    private final HomeWorkReq homeWorkReq;

    /**
     * commentContent becomes the body's returnReason. Both parameters are Strings, so swapped
     * arguments would still compile and send the id as the reason.
     */
    public ReturnHomeWorkApi(String commentContent, String submitId) {
        this.homeWorkReq = new HomeWorkReq(commentContent, submitId);
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(ReturnHomeWorkApi.Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_RETURNHOMEWORK), getRequestMap(), homeWorkReq);
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Entity>> of(
                @Url String url, @QueryMap Map<String, String> params, @Body HomeWorkReq reqBody);
    }

    public static class HomeWorkReq {
        private String returnReason;// 退回原因
        private String submitId;// 作业id

        public HomeWorkReq(String returnReason, String submitId) {
            this.returnReason = returnReason;
            this.submitId = submitId;
        }

        public String getReturnReason() {
            return returnReason;
        }

        public void setReturnReason(String returnReason) {
            this.returnReason = returnReason;
        }

        public String getSubmitId() {
            return submitId;
        }

        public void setSubmitId(String submitId) {
            this.submitId = submitId;
        }
    }

    public static class Entity {
        /**
         * isSuccess : true
         */

        private boolean isSuccess;

        /**
         * Defaults to false when the reply lacks the flag.
         */
        public boolean isIsSuccess() {
            return isSuccess;
        }

        public void setIsSuccess(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }
    }
}
