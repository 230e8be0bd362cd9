/*
 * Sends an invitation to an instructor for a training class and a set of class teaching modules as
 * a POST. The constructor builds the body once. build() hands that body to Retrofit with the
 * server-host URL and the common query map. The reply wraps a single success flag.
 */
package com.pingan.course.module.facecourse.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class SendInstructorInvitationApi extends XJLApi<GenericResp<SendInstructorInvitationApi.Entity>> {

    private final RequestEntity entity;

    /**
     * The module id list is stored by reference, not copied, so changes the caller makes to it
     * later show up in this body.
     */
    public SendInstructorInvitationApi(String idTrainingInstructorInfo, String trainingClassId, List<String> classTeachModuleIds) {
        entity = new RequestEntity(idTrainingInstructorInfo, trainingClassId, classTeachModuleIds);
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_SENDINSTRUCTORINVITATION)
                        , getRequestMap()
                        , entity);
    }

    private static class RequestEntity {
        private final String idTrainingInstructorInfo;

        private final String trainingClassId;

        private final List<String> classTeachModuleIds;

        public RequestEntity(String idTrainingInstructorInfo, String trainingClassId, List<String> classTeachModuleIds) {
            this.idTrainingInstructorInfo = idTrainingInstructorInfo;
            this.trainingClassId = trainingClassId;
            this.classTeachModuleIds = classTeachModuleIds;
        }
    }

    public static class Entity {
        /**
         * A primitive, so it keeps Java's default of false unless deserialization sets it, and it
         * can never be null.
         */
        private boolean isSuccess;

        public boolean isSuccess() {
            return isSuccess;
        }
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url,
                                         @QueryMap Map<String, String> queryMap,
                                         @Body RequestEntity requestEntity);
    }
}
