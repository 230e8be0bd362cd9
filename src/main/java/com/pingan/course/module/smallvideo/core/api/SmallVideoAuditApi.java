/*
 * An administrator's decision on one small video: pass, or not pass.
 */
package com.pingan.course.module.smallvideo.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Sends one video's decision to the server as a form-encoded POST. The endpoint depends on pass,
 * the form fields come from getRequestMap, and the reply body is an untyped GenericResp<Object>.
 */
public class SmallVideoAuditApi extends XJLApi<GenericResp<Object>> {

    private final boolean pass;
    @ApiParam
    private final String id;

    public SmallVideoAuditApi(String id, boolean pass) {
        this.id = id;
        this.pass = pass;
    }

    public interface Api {
        @FormUrlEncoded
        @POST
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Object>> of(@Url String url, @FieldMap Map<String, String> params);
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        // When pass is true the request goes to APP_SHORTVIDEO_PASS, and when it is false to
        // APP_SHORTVIDEO_REVIEW_NO_PASS. Both are on the server host.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST,
                pass ? APIUrlConstants.APP_SHORTVIDEO_PASS : APIUrlConstants.APP_SHORTVIDEO_REVIEW_NO_PASS), getRequestMap());
    }
}
