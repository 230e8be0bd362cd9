/*
 * Posts a reply to a suggestion as a POST to APP_REPLY. The constructor copies suggestionId and
 * suggestContent into a RequestBean. build() sends that bean as the request body, with
 * getRequestMap() as query parameters. The result is a plain XJLResp, so no id of the new reply
 * comes back to the caller.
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
 *  疑问建议回复
 *  The type Feedback reply.
 */
public class FeedbackReply extends XJLApi<XJLResp> {

    /**
     * 疑问建议回复请求
     */
    private final FeedbackReply.RequestBean req;

    /**
     * Instantiates a new Feedback reply.
     *
     * @param suggestionId  the suggestion id(建议id)
     * @param suggestContent the content（回复内容）
     */
    public FeedbackReply(String suggestionId,String suggestContent){
        this.req = new FeedbackReply.RequestBean();
        req.suggestionId = suggestionId;
        // The reply text is held in a field named suggestContent, unlike the comment requests,
        // which name their text field content.
        req.suggestContent = suggestContent;
    }

    @Override
    public Flowable<XJLResp> build() {
        // Each subscription issues a new POST, so repeating it submits the reply again.
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_REPLY), getRequestMap(), req);
    }

    /**
     * The type Request bean.
     */
    public class RequestBean {
        /**
         * The Suggestion id（建议id）.
         */
        public String suggestionId;
        /**
         * The Suggest content（回复内容）.
         */
        public String suggestContent;

    }

    /**
     * The interface Api.
     */
    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<XJLResp>
        of(@Url String url, @QueryMap Map<String, String> query, @Body FeedbackReply.RequestBean slavePhone);

    }
}
