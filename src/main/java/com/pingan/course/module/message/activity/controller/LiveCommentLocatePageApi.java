/*
 * Builds a Retrofit POST to the locate-page path on the server host. It sends the comment and room
 * ids as the request body together with the shared query map, and yields a Flowable of the parsed
 * reply.
 */
package com.pingan.course.module.message.activity.controller;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.XJLResp;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** Asks which page of a live room's comment list holds a comment; body is that page (from 1). */
public class LiveCommentLocatePageApi extends XJLApi<LiveCommentLocatePageApi.Entity> {

    private final RequestBean requestBean = new RequestBean();

    /**
     * The ids are fixed at construction, so every build sends the same request.
     */
    public LiveCommentLocatePageApi(String commentId, String roomId) {
        requestBean.id = commentId;
        requestBean.roomId = roomId;
    }

    @Override
    public Flowable<Entity> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_LOCATIONPAGE),
                getRequestMap(), requestBean);
    }

    public static class Entity extends XJLResp {
        /**
         * The page number that holds the comment, counting from 1.
         */
        public int body;
    }

    private static class RequestBean {
        public String id;
        public String roomId;
    }

    public interface Api {
        @POST
        Flowable<Entity> of(@Url String url, @QueryMap Map<String, String> queryMap, @Body RequestBean bean);
    }
}
