/*
 * Posts a new comment on a suggestion to APP_NEWCOMMENT and reads back identifiers of the created
 * comment. The constructor packs suggestionId and content into a RequestBean. build() sends that
 * bean as the request body, with getRequestMap() as query parameters. The response type bodyBean,
 * carrying id and commentId, is also the result type of FeedbackAddCommentForLife.
 */
package com.pingan.course.module.setting.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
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

/**
 * 新增评论
 * The type Feedback add comment.
 */
public class FeedbackAddComment extends XJLApi<GenericResp<FeedbackAddComment.bodyBean>> {

    /**
     * 新增评论请求
     */
    private final FeedbackAddComment.RequestBean addSuggestComment;

    /**
     * Instantiates a new Feedback add comment.
     *
     * @param suggestionId the suggestion id(建议id)
     * @param content      the content(评论内容)
     */
    public FeedbackAddComment(String suggestionId, String content){
        this.addSuggestComment = new FeedbackAddComment.RequestBean();
        addSuggestComment.suggestionId = suggestionId;
        // Content is sent as given; no trimming, length check or empty check happens here.
        addSuggestComment.content = content;
    }

    @Override
    public Flowable<GenericResp<bodyBean>> build() {
        // Each subscription to the returned Flowable posts again, so resubscribing or retrying
        // submits the same comment another time.
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_NEWCOMMENT), getRequestMap(), addSuggestComment);
    }

    /**
     * The type Request bean.
     */
    public class RequestBean {

        /**
         * The Suggestion id.
         */
        public String suggestionId;
        /**
         * The Content.
         */
        public String content;

    }

    /**
     * The interface Api.
     */
    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<bodyBean>>
        of(@Url String url, @QueryMap Map<String, String> query, @Body RequestBean slavePhone);

    }

    /**
     * The type Body bean.
     */
    public static class bodyBean{

        /**
         * id and commentId are independent strings with separate accessors; each stays null until
         * deserialization or a setter fills it.
         */
        private String id;
        private String commentId;

        /**
         * Gets id.
         *
         * @return the id
         */
        public String getId() {
            return id;
        }

        /**
         * Sets id.
         *
         * @param id the id
         */
        public void setId(String id) {
            this.id = id;
        }

        /**
         * Gets comment id.
         *
         * @return the comment id（评论id）
         */
        public String getCommentId() {
            return commentId;
        }

        /**
         * Sets comment id.
         *
         * @param commentId the comment id
         */
        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }
    }

}
