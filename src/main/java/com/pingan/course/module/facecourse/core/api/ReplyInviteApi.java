/*
 * Sends a reply to an invitation as one POST request. The constructor packs the invitation id,
 * refusal reason and status into a body object. build() passes that body, the server-host URL and
 * the common request map to the Retrofit interface. The reply comes back as a Flowable of
 * GenericResp wrapping a single success flag.
 */
package com.pingan.course.module.facecourse.core.api;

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

public class ReplyInviteApi extends XJLApi<GenericResp<ReplyInviteApi.Entity>> {

    /**
     * Built once in the constructor and reused by every build() call, so repeated calls send the
     * same body.
     */
    private final RequestEntity mRequestEntity;

    public ReplyInviteApi(String id, String refuseReason, String status) {
        mRequestEntity = new RequestEntity(id, refuseReason, status);
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_REPLY_INVITE),
                        getRequestMap(), mRequestEntity);
    }


    public static class Entity {
        private Boolean isSuccess;

        /**
         * The flag is held as a Boolean, so a missing or null value yields false instead of
         * throwing during unboxing.
         */
        public boolean getIsSuccess() {
            return isSuccess == null ? false : isSuccess.booleanValue();
        }
    }

    private static class RequestEntity {
        private final String id;
        private final String refuseReason;
        private final String status;

        public RequestEntity(String id, String refuseReason, String status) {
            this.id = id;
            this.refuseReason = refuseReason;
            this.status = status;
        }
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url,
                                         @QueryMap Map<String, String> queryMap,
                                         @Body RequestEntity body);
    }
}
