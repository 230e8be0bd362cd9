/*
 * Submits an instructor's choice of class teaching modules for a training class as a POST request.
 * The constructor fills a mutable body object through its setters. build() sends that body with
 * the server-host URL and the common query map. The response entity has no fields.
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

public class TeacherSelectClassApi extends XJLApi<GenericResp<TeacherSelectClassApi.Entity>> {

    /**
     * Created by the field initialiser, which runs before the constructor body, so the setters
     * called below always act on a non-null object.
     */
    private final RequestEntity entity = new RequestEntity();

    /**
     * Both values are set once here. The list is kept by reference, not copied, so later changes
     * the caller makes to it reach the body.
     */
    public TeacherSelectClassApi(List<String> classTeachModuleIds, String trainingClassId) {
        entity.setClassTeachModuleIds(classTeachModuleIds);
        entity.setTrainingClassId(trainingClassId);
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_TRAINING_CLASS_SELECT_CLASS),
                        getRequestMap(), entity);
    }


    public static class Entity {

    }

    /**
     * Unlike the final-field bodies in the other request classes, this one is public and mutable
     * through setters. The field holding it is private and final, so only the constructor fills
     * it.
     */
    public static class RequestEntity {
        private List<String> classTeachModuleIds;
        private String trainingClassId;

        public void setClassTeachModuleIds(List<String> classTeachModuleIds) {
            this.classTeachModuleIds = classTeachModuleIds;
        }

        public void setTrainingClassId(String trainingClassId) {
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
