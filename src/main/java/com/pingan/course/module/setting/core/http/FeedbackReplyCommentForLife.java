/*
 * Posts a reply to a suggestion comment as a form-encoded request to APP_SUGGESTION_COMMENT_REPLY.
 * suggestionId, commentId and content are @ApiParam fields set once in the constructor. build()
 * sends only getRequestMap() as form fields. The response is read as
 * FeedbackReplyComment.bodyBean, the same type the body-based variant returns.
 */
package com.pingan.course.module.setting.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 评论回复http
 * The type Feedback reply comment.
 */
public class FeedbackReplyCommentForLife extends XJLApi<GenericResp<FeedbackReplyComment.bodyBean>> {

    /**
     * The Req.评论回复请求
     */
    @ApiParam
    private final String suggestionId;
    @ApiParam
    private final String commentId;
    @ApiParam
    private final String content;

    /**
     * Instantiates a new Feedback reply comment.
     *
     * @param suggestionId the suggestion id（建议id）
     * @param commentId    the comment id（评论id）
     * @param content      the content（评论内容）
     */
    public FeedbackReplyCommentForLife(String suggestionId, String commentId, String content) {
        this.suggestionId = suggestionId;
        this.commentId = commentId;
        // All three values are final and set only here, so one instance always sends the same
        // reply; a different reply needs a new instance.
        this.content = content;
    }

    @Override
    public Flowable<GenericResp<FeedbackReplyComment.bodyBean>> build() {
        // Each subscription to the result posts the reply again.
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_SUGGESTION_COMMENT_REPLY), getRequestMap());
    }


    /**
     * The interface Api.
     */
    public interface Api {
        @FormUrlEncoded
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<FeedbackReplyComment.bodyBean>>
        of(@Url String url, @FieldMap Map<String, String> map);
    }
    /**
     * The type Body bean.
     */
    public static class bodyBean {
        private String id;

        /**
         * Gets id.
         *
         * @return the id（评论id）
         */
        public String getId() {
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
