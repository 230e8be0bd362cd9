/*
 * Records whether the user wants to learn a given face course, using a GET request with no body.
 * build() sends only the server-host URL and getRequestMap(). The response entity echoes the
 * course id and the want value, and adds a reason string.
 */
package com.pingan.course.module.facecourse.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class SaveIntentionToLearnApi extends XJLApi<GenericResp<SaveIntentionToLearnApi.Entity>> {
    /**
     * build() passes nothing besides the URL and getRequestMap(), so these two values can reach
     * the server only through that map.
     */
    @ApiParam
    private final String faceCourseId;
    @ApiParam
    private final int isWant;

    public SaveIntentionToLearnApi(String faceCourseId, int isWant) {
        this.faceCourseId = faceCourseId;
        this.isWant = isWant;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_SAVEINTENTIONTOLEARN)
                        , getRequestMap());
    }

    public static class Entity {
        private String faceCourseId;
        private int isWant;
        private String reason;

        public String getFaceCourseId() {
            return faceCourseId;
        }

        public int getIsWant() {
            return isWant;
        }

        public String getReason() {
            return reason;
        }
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url,
                                         @QueryMap Map<String, String> queryMap);
    }
}
