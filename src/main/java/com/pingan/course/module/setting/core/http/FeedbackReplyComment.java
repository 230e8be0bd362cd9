/*
 * Posts a reply to one comment of a suggestion as a POST to APP_COMMENT_REPLY. The constructor
 * fills a RequestBean with the suggestion id, the comment being answered and the reply text.
 * build() sends that bean as the body, with getRequestMap() as query parameters. The response
 * bodyBean carries id and commentId strings and is reused as the result type of
 * FeedbackReplyCommentForLife.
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
 * 评论回复http
 * The type Feedback reply comment.
 */
public class FeedbackReplyComment extends XJLApi<GenericResp<FeedbackReplyComment.bodyBean>> {

    /**
     * The Req.评论回复请求
     */
    private final FeedbackReplyComment.RequestBean req;

    /**
     * Instantiates a new Feedback reply comment.
     *
     * @param suggestionId the suggestion id（建议id）
     * @param commentId    the comment id（评论id）
     * @param content      the content（评论内容）
     */
    public FeedbackReplyComment(String suggestionId, String commentId, String content){
        this.req = new FeedbackReplyComment.RequestBean();
        req.suggestionId = suggestionId;
        // Both ids are sent: suggestionId names the suggestion and commentId the comment being
        // replied to. Neither is checked here.
        req.commentId = commentId;
        req.content = content;
    }

    @Override
    public Flowable<GenericResp<FeedbackReplyComment.bodyBean>> build() {
        // Nothing is posted until subscription, and each further subscription posts the reply
        // again.
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_COMMENT_REPLY), getRequestMap(), req);
    }

    /**
     * The type Request bean.
     */
    public class RequestBean {
        /**
         * The Suggestion id.建议id
         */
        public String suggestionId;
        /**
         * The Comment id.评论id
         */
        public String commentId;
        /**
         * The Content.评论内容
         */
        public String content;
    }

    /**
     * The interface Api.
     */
    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<FeedbackReplyComment.bodyBean>>
        of(@Url String url, @QueryMap Map<String, String> query, @Body FeedbackReplyComment.RequestBean slavePhone);
    }
    /**
     * The type Body bean.
     */
    public static class bodyBean {
        /**
         * id and commentId are independent fields, filled only by deserialization or the setters;
         * either is null until something sets it.
         */
        private String id;
        private String commentId;

        /**
         * Gets comment id.
         *
         * @return the comment id(评论id)
         */
        public String getCommentId() {
            return commentId;
        }

        /**
         * Sets comment id.
         *
         * @param commentId the comment id（评论id）
         */
        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        /**
         * Gets id.
         *
         * @return the id（评论id）
         */
        public String getId() {
            // This returns only the stored id field, which is kept apart from commentId even
            // though both are documented as comment ids.
            return id;
        }

        /**
         * Sets id.
         *
         * @param id the id（评论id）
         */
        public void setId(String id) {
            this.id = id;
        }
    }
}
