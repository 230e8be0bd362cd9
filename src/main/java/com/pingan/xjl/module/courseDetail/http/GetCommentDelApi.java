/*
 * Deletes one of the user's own comments or replies on a course, by its comment id.
 */
package com.pingan.xjl.module.courseDetail.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.model.XJLResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Entity adds no fields to XJLResp, so a delete reply brings only what XJLResp and GenericResp
 * already hold.
 */
public class GetCommentDelApi extends XJLApi<GenericResp<GetCommentDelApi.Entity>> {

    @ApiParam
    private final String commentId;

    public GetCommentDelApi(String commentId) {
        this.commentId = commentId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // The map from getRequestMap goes out as the url-encoded form body of a POST, not as query
        // parameters.
        return this.createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_COMMENTDEL), this.getRequestMap());
    }

    public static class Entity extends XJLResp {
    }

    public interface Api {
        /**
         * Retrofit accepts a FieldMap parameter only on a method marked FormUrlEncoded, so these
         * two annotations belong together.
         */
        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @FieldMap Map<String, String> params);
    }
}
