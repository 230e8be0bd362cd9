/*
 * Fetches one page of replies under a comment as a POST to APP_COMMENT_REPLYLIST. The constructor
 * fills a RequestBean with the comment id, a page size of 15 and the page number. build() sends
 * that bean as the body, with getRequestMap() as query parameters. Unlike the other list requests,
 * the result is a bare List of ReplyBeanList.ReplyBean inside GenericResp, not a wrapper bean.
 */
package com.pingan.course.module.setting.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.setting.core.entity.ReplyBeanList;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 评论回复列表http
 * The type Feedback reply list.
 */
public class FeedbackReplyList extends XJLApi<GenericResp<List<ReplyBeanList.ReplyBean>>> {

    /**
     * 评论回复列表请求
     */
    private final FeedbackReplyList.RequestBean req;

    /**
     * Instantiates a new Feedback reply list.
     *
     * @param commentId  the comment id（评论id）
     * @param pageNo   the page no（页码）
     */
    public FeedbackReplyList(String commentId, int pageNo){
        this.req = new FeedbackReplyList.RequestBean();
        req.commentId = commentId;
        // The page size of 15 matches the comment and acceptance lists; pageNo is passed through
        // without a range check.
        req.pageSize = 15;
        req.pageNo = pageNo;
    }

    @Override
    public Flowable<GenericResp<List<ReplyBeanList.ReplyBean>>> build() {
        // The same req is reused for every subscription, so all of them ask for the page chosen at
        // construction; another page needs a new instance.
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_COMMENT_REPLYLIST), getRequestMap(), req);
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
        /**
         * Retrofit passes this full generic return type to its converter, which is how the payload
         * comes to be read as a list of ReplyBean.
         */
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<List<ReplyBeanList.ReplyBean>>>
        of(@Url String url, @QueryMap Map<String, String> query, @Body FeedbackReplyList.RequestBean slavePhone);
    }
}
