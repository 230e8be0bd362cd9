/*
 * Sends a like for one comment as a POST to APP_LIKE. The constructor sets the comment id and
 * zeroes the paging fields of its RequestBean. build() sends that bean as the body, with
 * getRequestMap() as query parameters. The reply is a plain XJLResp with no typed payload.
 */
package com.pingan.course.module.setting.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.XJLResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 评论点赞http
 * The type Feedback like comment.
 */
public class FeedbackLikeComment extends XJLApi<XJLResp> {

    /**
     * 点赞请求
     */
    private final FeedbackLikeComment.RequestBean req;

    /**
     * Instantiates a new Feedback like comment.
     *
     * @param commentId the comment id（评论id）
     */
    public FeedbackLikeComment(String commentId) {
        this.req = new FeedbackLikeComment.RequestBean();
        req.commentId = commentId;
        // The bean has the same pageSize/pageNo shape as the list requests; both are set to 0
        // explicitly, which equals the int default anyway.
        req.pageSize = 0;
        req.pageNo = 0;
    }

    @Override
    public Flowable<XJLResp> build() {
        // Every subscription posts again, so retrying the Flowable repeats the like request.
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_LIKE), getRequestMap(), req);
    }

    /**
     * The type Request bean.
     */
    public class RequestBean {
        /**
         * The Page size.
         */
        public int pageSize;
        /**
         * The Page no.
         */
        public int pageNo;
        /**
         * The Comment id.
         */
        public String commentId;
    }

    /**
     * The interface Api.
     */
    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<XJLResp>
        of(@Url String url, @QueryMap Map<String, String> query, @Body FeedbackLikeComment.RequestBean slavePhone);
    }


}
