/*
 * Submits an invitation holding an address, content, an instructor record id, teaching start and
 * end strings, and a training class id. The constructor copies the six strings into a body object.
 * build() posts that body to the server-host URL together with the common query map. The response
 * entity has no fields, so callers get only what GenericResp itself carries.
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

public class SaveInviationApi extends XJLApi<GenericResp<SaveInviationApi.Entity>> {

    /**
     * Set once by the constructor and read by each build(). It is package-private and not final,
     * so other code in this package could replace it between calls.
     */
    RequestEntity requestEntity;

    /**
     * Both time values are plain strings, and teachEnd comes before teachStart, matching the
     * RequestEntity constructor. Swapping any two of the six string arguments still compiles, so
     * argument order must be checked by hand.
     */
    public SaveInviationApi(String address, String content, String idTrainingInstructorInfo, String teachEnd, String teachStart, String trainingClassId) {
        requestEntity = new RequestEntity(address, content, idTrainingInstructorInfo, teachEnd, teachStart, trainingClassId);
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_SAVE_INVIATION),
                        getRequestMap(), requestEntity);
    }


    public static class Entity {
    }

    private static class RequestEntity {
        private final String address;
        private final String content;
        private final String idTrainingInstructorInfo;
        private final String teachEnd;
        private final String teachStart;
        private final String trainingClassId;

        public RequestEntity(String address, String content, String idTrainingInstructorInfo, String teachEnd, String teachStart, String trainingClassId) {
            this.address = address;
            this.content = content;
            this.idTrainingInstructorInfo = idTrainingInstructorInfo;
            this.teachEnd = teachEnd;
            this.teachStart = teachStart;
            this.trainingClassId = trainingClassId;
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
