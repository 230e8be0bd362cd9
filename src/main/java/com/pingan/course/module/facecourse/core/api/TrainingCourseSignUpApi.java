/*
 * Registers for a training class, or cancels that registration, with a POST request. The
 * constructor writes the action code and the class id into the body. build() sends that body with
 * the server-host URL and the common query map, and the response yields a SignUpStatusInfo.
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

public class TrainingCourseSignUpApi extends XJLApi<GenericResp<SignUpStatusInfo>> {

    /**
     * Intended values for enrollAction; the constructor passes any int through without checking
     * it.
     */
    public static final int ACTION_CANCEL_REGIST = 0;
    public static final int ACTION_REGIST = 1;

    private final RequestEntity entity = new RequestEntity();

    public TrainingCourseSignUpApi(int enrollAction, String trainingClassId) {
        // The enclosing class can write the nested class's private fields directly, so
        // RequestEntity needs no setters or constructor.
        this.entity.trainingClassId = trainingClassId;
        this.entity.enrollAction = enrollAction;
    }

    @Override
    public Flowable<GenericResp<SignUpStatusInfo>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_TRAINING_CLASS_SIGN_UP),
                        getRequestMap(), entity);
    }


    public static class RequestEntity {
        private String trainingClassId;
        private int enrollAction;
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<SignUpStatusInfo>> of(@Url String url,
                                                   @QueryMap Map<String, String> queryMap,
                                                   @Body RequestEntity requestEntity);
    }
}
