/*
 * Loads a suggestion's detail page as a POST to APP_DETAIL. The constructor fills a RequestBean
 * with the suggestion id, a page size of 15 and the caller's page number. build() sends that bean
 * as the body, with getRequestMap() as query parameters. The result is typed as
 * FeedBackDetailResponse.
 */
package com.pingan.course.module.setting.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.setting.core.entity.FeedBackDetailResponse;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 消息详情http
 */
public class FeedbackDetail extends XJLApi<GenericResp<FeedBackDetailResponse>> {
    /**
     * 消息详情 请求
     */
    private final FeedbackDetail.RequestBean req;


    public FeedbackDetail(String suggestionId, int pageNo){
        this.req = new FeedbackDetail.RequestBean();
        req.suggestionId = suggestionId;
        // This is paged like the comment lists, at 15 per page, and pageNo is sent unchanged
        // without a check.
        req.pageSize = 15;
        req.pageNo = pageNo;
    }



    @Override
    public Flowable<GenericResp<FeedBackDetailResponse>> build() {
        // The same req object backs every Flowable built here, so each subscription posts the
        // values set at construction.
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_DETAIL), getRequestMap(), req);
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
         * The Suggestion id.
         */
        public String suggestionId;

    }

    /**
     * The interface Api.
     */
    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<FeedBackDetailResponse>>
        of(@Url String url, @QueryMap Map<String, String> query, @Body RequestBean slavePhone);
    }


}
