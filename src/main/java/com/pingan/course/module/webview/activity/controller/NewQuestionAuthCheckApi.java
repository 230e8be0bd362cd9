/*
 * Asks the server whether the signed-in user may answer the questionnaire with the given id.
 * build() returns a Flowable of GenericResp wrapping a one-field Entity.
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

/** Asks whether the signed-in user may answer a questionnaire (WebEnter.enterNewQuestionFromScan). */
public class NewQuestionAuthCheckApi extends XJLApi<GenericResp<NewQuestionAuthCheckApi.Entity>> {

    @ApiParam
    private final String id;

    public NewQuestionAuthCheckApi(String id) {
        this.id = id;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // Same request shape as the other questionnaire calls: a GET to the auth-check path on the
        // server host. The query string comes from getRequestMap(), and the reply is asked for
        // gzip-encoded.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_AUTHCHECK), getRequestMap());
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {
        /**
         * When the reply has no hasAuth field, it stays false, so the user counts as not allowed.
         */
        public boolean hasAuth;
    }
}
