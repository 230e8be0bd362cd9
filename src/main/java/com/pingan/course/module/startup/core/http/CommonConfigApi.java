/*
 * Turns a call for the common config into a Retrofit GET. build resolves the full URL on the
 * server host, sends the shared request map as query parameters and returns the typed reply as a
 * Flowable.
 */
package com.pingan.course.module.startup.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.auth.CommonConfigBean;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** Asks the server for the learning app's common config switches. */
public class CommonConfigApi extends XJLApi<GenericResp<CommonConfigBean>> {

    @Override
    public Flowable<GenericResp<CommonConfigBean>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST,
                APIUrlConstants.APP_GETCOMMONCONFIG), getRequestMap());
    }

    public interface Api {

        /**
         * The address comes from the argument rather than from the annotation, so the same method
         * serves whatever URL build computes. The Accept-Encoding header asks for a
         * gzip-compressed reply.
         */
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<CommonConfigBean>> of(@Url String url, @QueryMap Map<String, String> param);
    }
}
