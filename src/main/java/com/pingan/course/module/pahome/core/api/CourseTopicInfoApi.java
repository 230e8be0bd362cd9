/*
 * Fetches the details of one special topic by its id and decodes the reply as a CourseTopic. The
 * constructor records the id, and build() sends a GET to APP_COURSE_TOPIC_INFO on the server host
 * through Api, passing the inherited request map as query parameters.
 */
package com.pingan.course.module.pahome.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.pahome.core.entity.CourseTopic;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class CourseTopicInfoApi extends XJLApi<GenericResp<CourseTopic>> {

    @ApiParam
    private final String specialTopicId; //专题id

    public CourseTopicInfoApi(String specialTopicId) {
        // The id is final, so each instance targets a single topic, and fetching another topic
        // needs a new instance.
        this.specialTopicId = specialTopicId;
    }

    @Override
    public Flowable<GenericResp<CourseTopic>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_COURSE_TOPIC_INFO), getRequestMap());

    }


    public static interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<CourseTopic>> of(@Url String url, @QueryMap Map<String, String> requestMap);

    }
}
