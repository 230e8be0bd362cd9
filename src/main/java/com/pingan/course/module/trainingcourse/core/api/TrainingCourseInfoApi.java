/*
 * Fetches the detail of one training class with a GET. build resolves the class-info endpoint on
 * the server host and passes it, together with the request map as query parameters, to the
 * Retrofit interface. The result is a Flowable of the wrapped TrainingCourseInfoBean.
 */
package com.pingan.course.module.trainingcourse.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.trainingcourse.core.entity.TrainingCourseInfoBean;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** The detail of one training class. */
public class TrainingCourseInfoApi extends XJLApi<GenericResp<TrainingCourseInfoBean>> {

    @ApiParam
    private final String classId;

    public TrainingCourseInfoApi(String classId) {
        this.classId = classId;
    }

    @Override
    public Flowable<GenericResp<TrainingCourseInfoBean>> build() {
        // Nothing is sent until the returned Flowable is subscribed to.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_TRAINING_CLASS_CLASS_INFO_DETAIL), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<TrainingCourseInfoBean>> of(@Url String url, @QueryMap Map<String, String> reqMap);
    }
}
