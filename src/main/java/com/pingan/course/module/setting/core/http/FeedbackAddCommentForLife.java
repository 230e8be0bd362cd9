/*
 * Posts a new suggestion comment as a form-encoded request to APP_NEW. The suggestionId and
 * content are @ApiParam fields, and build() sends only getRequestMap() as form fields. The reply
 * is read into FeedbackAddComment.bodyBean, so both add-comment requests hand callers the same
 * result type.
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
 * 新增评论
 * The type Feedback add comment.
 */
public class FeedbackAddCommentForLife extends XJLApi<GenericResp<FeedbackAddComment.bodyBean>> {

    /**
     * 新增评论请求
     */
    @ApiParam
    private final String suggestionId;
    @ApiParam
    private final String content;

    /**
     * Instantiates a new Feedback add comment.
     *
     * @param suggestionId the suggestion id(建议id)
     * @param content      the content(评论内容)
     */
    public FeedbackAddCommentForLife(String suggestionId, String content) {
        this.suggestionId = suggestionId;
        // Content travels as a form field, so Retrofit URL-encodes it instead of passing it to a
        // body converter.
        this.content = content;
    }

    @Override
    public Flowable<GenericResp<FeedbackAddComment.bodyBean>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_NEW), getRequestMap());
    }


    /**
     * The interface Api.
     */
    public interface Api {
        /**
         * Retrofit throws if the field map has a null key or value, so a null content or
         * suggestionId must not reach it unfiltered.
         */
        @FormUrlEncoded
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<FeedbackAddComment.bodyBean>>
        of(@Url String url, @FieldMap Map<String, String> map);

    }
}
