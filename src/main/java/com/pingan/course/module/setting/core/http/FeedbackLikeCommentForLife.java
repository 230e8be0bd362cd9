/*
 * Sends a like for one comment as a form-encoded POST to APP_COMMENT_LIKE, with commentId as the
 * only @ApiParam field. build() passes the map from getRequestMap() as form fields. No paging
 * values are set here, and the reply is a plain XJLResp.
 */
package com.pingan.course.module.setting.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.XJLResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 评论点赞http
 * The type Feedback like comment.
 */
public class FeedbackLikeCommentForLife extends XJLApi<XJLResp> {

    @ApiParam
    private final String commentId;

    /**
     * Instantiates a new Feedback like comment.
     *
     * @param commentId the comment id（评论id）
     */
    public FeedbackLikeCommentForLife(String commentId) {
        this.commentId = commentId;
    }

    @Override
    public Flowable<XJLResp> build() {
        // Nothing is sent until the Flowable is subscribed, and each subscription sends the like
        // again.
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_COMMENT_LIKE), getRequestMap());
    }


    /**
     * The interface Api.
     */
    public interface Api {
        @FormUrlEncoded
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<XJLResp>
        of(@Url String url, @FieldMap Map<String, String> map);
    }
}
