/*
 * Deletes one comment of a share. The constructor stores the share and comment codes in the body,
 * and build() POSTs it to the comment delete path on the server host. The call uses
 * getRequestMap() as query parameters and a gzip Accept-Encoding header, and returns a Flowable of
 * the wrapped Entity.
 */
package com.pingan.course.module.microshare.video.core.http.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**************************************
 * <p>
 * Implementation Requirement：
 * <p>
 * 删除评论
 **************************************/

public class MicroShareCommentDeleteApi extends XJLApi<GenericResp<MicroShareCommentDeleteApi.Entity>> {

    private RequestBean requestBean = new RequestBean();

    public MicroShareCommentDeleteApi(String code, String commentCode) {
        requestBean.shareCode = code;
        requestBean.commentCode = commentCode;
    }

    @Override public Flowable<GenericResp<Entity>> build() {
        return createApi(MicroShareCommentDeleteApi.Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, "/microshare/app/common/comment/delete"), getRequestMap(),
                requestBean);
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map, @Body RequestBean requestBean);
    }

    public static class Entity {
        /**
         * Only an integer code is mapped from the response data of a delete.
         */
        public int code;

    }

    /**
     * Private and filled only by the constructor, so the body of an instance does not change after
     * construction.
     */
    private class RequestBean {
        String shareCode;
        String commentCode;
    }

}
