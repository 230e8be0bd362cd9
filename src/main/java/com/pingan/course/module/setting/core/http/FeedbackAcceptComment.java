/*
 * Builds the POST request that fetches one page of comments on a suggestion. The constructor fills
 * a RequestBean once, and build() hands it to Retrofit as the request body, serialized by the
 * configured converter. Whatever getRequestMap() returns goes along as query parameters, and the
 * request is sent to the APP_COMMENT_APP_LIST path on the server host.
 */
package com.pingan.course.module.setting.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.setting.core.entity.CommentBeanList;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 验收评论列表http
 */
public class FeedbackAcceptComment extends XJLApi<GenericResp<CommentBeanList>> {

    /**
     * 验收列表请求
     */
    private final RequestBean commentListReq;

    public FeedbackAcceptComment(String suggestionId, int pageNo) {
        this.commentListReq = new RequestBean();
        commentListReq.suggestionId = suggestionId;
        // Page size is fixed at 15, and only pageNo varies between calls; pageNo is sent
        // unchanged, with no range check.
        commentListReq.pageSize = 15;
        commentListReq.pageNo = pageNo;
    }

    @Override
    public Flowable<GenericResp<CommentBeanList>> build() {
        // @Url replaces Retrofit's base URL with the full address from getUrl. The returned
        // Flowable is lazy, so nothing is sent until it is subscribed.
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_COMMENT_APP_LIST), getRequestMap(), commentListReq);
    }

    /**
     * This is a non-static inner class, so instances exist only through an enclosing
     * FeedbackAcceptComment, as the constructor creates it.
     */
    public class RequestBean {
        public int pageSize;
        public int pageNo;
        public String suggestionId;
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<CommentBeanList>>
        of(@Url String url, @QueryMap Map<String, String> query, @Body RequestBean slavePhone);
    }
}
