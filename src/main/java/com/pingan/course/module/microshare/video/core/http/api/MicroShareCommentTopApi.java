/*
 * Changes a comment's top status. The constructor stores the comment code and the wanted
 * topStatus, and build() POSTs them to the comment top path on the server host. The call uses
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
 * 评论置顶
 **************************************/

public class MicroShareCommentTopApi extends XJLApi<GenericResp<MicroShareCommentTopApi.Entity>> {

    private RequestBean requestBean = new RequestBean();

    public MicroShareCommentTopApi(String commentCode, int topStatus) {
        // topStatus is sent as given, and the request carries no share code, so the comment code
        // alone selects the comment.
        requestBean.topStatus = topStatus;
        requestBean.commentCode = commentCode;
    }

    @Override public Flowable<GenericResp<Entity>> build() {
        return createApi(MicroShareCommentTopApi.Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, "/microshare/app/common/comment/top"), getRequestMap(),
                requestBean);
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map, @Body RequestBean requestBean);
    }

    private class RequestBean {
        String commentCode;
        int topStatus;
    }

    public static class Entity {
        public int code;
    }
}
