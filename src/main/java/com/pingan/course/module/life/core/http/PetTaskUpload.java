/*
 * Posts one taskType string as a url-encoded form to the uploadTask path on the server host; the
 * caller gets back a plain XJLResp with no body type.
 */
package com.pingan.course.module.life.core.http;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.XJLResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/** Reports a pet task the user did (e.g. hosting a school live), which grows the user's pet. */
public class PetTaskUpload extends XJLApi<XJLResp> {

    static final String PATH = "/clientapi/live/life/pet/uploadTask.do";

    /**
     * The task kind is a string, and this class passes any value on unchecked.
     */
    @ApiParam
    private final String taskType;

    public PetTaskUpload(String taskType) {
        this.taskType = taskType;
    }

    public interface Api {
        @FormUrlEncoded
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<XJLResp> of(@Url String url, @FieldMap Map<String, String> paramsMap);
    }

    @Override
    public Flowable<XJLResp> build() {
        // Each call builds a new request from the same taskType field.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, PATH), getRequestMap());
    }
}
