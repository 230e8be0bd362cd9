/*
 * Follows or unfollows an instructor with a POST request. The adore flag and the instructor record
 * id go into a body object built in the constructor. build() sends that body with the server-host
 * URL and the common query map. The response entity carries no fields.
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

public class SetInstructorFansApi extends XJLApi<GenericResp<SetInstructorFansApi.Entity>> {


    public static class Entity {
    }

    private static class ReqEntity {
        private final boolean adore;
        private final String idTrainInstructorInfo;

        public ReqEntity(boolean adore, String idTrainInstructorInfo) {
            this.adore = adore;
            this.idTrainInstructorInfo = idTrainInstructorInfo;
        }
    }

    /**
     * Declared after the nested types but final and assigned in the constructor, so build() always
     * sends a non-null body.
     */
    private final ReqEntity mReqEntity;

    public SetInstructorFansApi(boolean adore, String idTrainInstructorInfo) {
        mReqEntity = new ReqEntity(adore, idTrainInstructorInfo);
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_QUERY_INSTRUCTOR_FANS), getRequestMap(), mReqEntity);
    }

    public interface Api {

        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url,
                                         @QueryMap Map<String, String> queryMap,
                                         @Body ReqEntity requestEntity);
    }

}
