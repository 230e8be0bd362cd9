/*
 * Answers an invitation by posting its id, a refusal reason and a status value. The constructor
 * packs these three into a RequestEntity. build() sends it as the body to APP_REPLY_INVIATION,
 * with getRequestMap() as the query map. The reply's Entity has no fields, so a caller gets only
 * what the GenericResp wrapper carries.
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

public class ReplyInviationApi extends XJLApi<GenericResp<ReplyInviationApi.Entity>> {
    /**
     * Built once in the constructor and reused by every call to build().
     */
    private final RequestEntity mRequestEntity;

    /**
     * The third argument, stauts, is stored as the body's status field. No argument is checked, so
     * a null refusal reason is passed along unchanged.
     */
    public ReplyInviationApi(final String id, final String refuseReason, final String stauts) {
        mRequestEntity = new RequestEntity(id, refuseReason, stauts);
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_REPLY_INVIATION), getRequestMap(), mRequestEntity);
    }

    public interface Api {
        @POST
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url,
                                         @QueryMap Map<String, String> options,
                                         @Body RequestEntity body);
    }

    /**
     * Private and without getters; it exists only to be serialized as the POST body.
     */
    private static class RequestEntity {
        private final String id;
        private final String refuseReason;
        private final String status;

        public RequestEntity(final String id, final String refuseReason, final String status) {
            this.id = id;
            this.refuseReason = refuseReason;
            this.status = status;
        }
    }

    /**
     * Declares no fields, so nothing in the reply payload is mapped beyond the GenericResp wrapper
     * itself.
     */
    public static class Entity {

    }
}
