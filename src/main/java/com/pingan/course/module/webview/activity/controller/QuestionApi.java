/*
 * Fetches the page url of an old-style questionnaire by its id. build() returns a Flowable of
 * GenericResp wrapping an Entity that holds only that url.
 */
package com.pingan.course.module.webview.activity.controller;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** Asks for the page of an old-style questionnaire (WebEnter.gotoOldQuestionNaire). */
public class QuestionApi extends XJLApi<GenericResp<QuestionApi.Entity>> {

    @ApiParam
    private final String id;

    public QuestionApi(String id) {
        this.id = id;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // A GET to the intg-url path on the server host. The query string comes from
        // getRequestMap(), and the reply is asked for gzip-encoded.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_GET_INTG_URL), getRequestMap());
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {
        /**
         * Holds the page url from the reply. It is null if the reply lacks the field.
         */
        public String intgUrl;
    }
}
