/*
 * Publishes a comment. The constructor fills the body with the text, the parent comment code, the
 * score, the share code and the type. build() POSTs it to the comment add path on the server host
 * with getRequestMap() as query parameters, and the Entity in the response carries a share code
 * and a comment code.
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
 * 评论发表
 **************************************/

public class MicroShareCommentPostApi extends XJLApi<GenericResp<MicroShareCommentPostApi.Entity>> {

    RequestBean mRequestBean = new RequestBean();

    /**
     * All five values are passed through unchecked; nothing is trimmed or validated here, so an
     * empty content or a null parentCommentCode is sent as given.
     */
    public MicroShareCommentPostApi(String content, String parentCommentCode, int score, String code, int type) {
        mRequestBean.content = content;
        mRequestBean.parentCommentCode = parentCommentCode;
        mRequestBean.score = score;
        mRequestBean.code = code;
        mRequestBean.type = type;
    }

    @Override public Flowable<GenericResp<Entity>> build() {
        return createApi(MicroShareCommentPostApi.Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, "/microshare/app/common/comment/add"), getRequestMap(), mRequestBean);
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map, @Body RequestBean requestBean);
    }

    private class RequestBean {
        String content;
        String parentCommentCode;
        int score;
        String code;
        int type;
    }

    public static class Entity {

        /**
         * Both codes stay null until filled from the response data and are read back through the
         * getters below.
         */
        private String shareCode;
        private String commentCode;

        public String getShareCode() {
            return shareCode;
        }

        public void setShareCode(String shareCode) {
            this.shareCode = shareCode;
        }

        public String getCommentCode() {
            return commentCode;
        }

        public void setCommentCode(String commentCode) {
            this.commentCode = commentCode;
        }
    }
}
