/*
 * Requests one page of the acceptance list for a month as a POST to APP_SUGGESTIONS_ACCEPTLIST.
 * The constructor builds a RequestBean with monthDate, a fixed page size and the caller's page
 * number. build() sends that bean as the request body, with getRequestMap() as query parameters.
 * The response is typed as FeedbackBeanList.
 */
package com.pingan.course.module.setting.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.setting.core.entity.FeedbackBeanList;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 验收列表http
 * The type Accept list.
 */
public class FeedbackAcceptList extends XJLApi<GenericResp<FeedbackBeanList>> {

    /**
     * 验收列表请求
     */
    private final FeedbackAcceptList.RequestBean acceptListReq;

    /**
     * Instantiates a new Feedback accept list.
     *
     * @param source  the source（来源）
     * @param monthDate the month date(日期格式2019-08-01)
     * @param pageNo  the page no (页码)
     */
    public FeedbackAcceptList(String source, String monthDate, int pageNo) {
        this.acceptListReq = new FeedbackAcceptList.RequestBean();
        // monthDate is passed through as given, with no parsing or format check, so callers must
        // supply the format shown in the constructor documentation.
        acceptListReq.monthDate = monthDate;
        // Fixed at 15 per page, the same size the other paged requests in this package use.
        acceptListReq.pageSize = 15;
        acceptListReq.pageNo = pageNo;
    }

    @Override
    public Flowable<GenericResp<FeedbackBeanList>> build() {
        // Every Flowable built from this instance sends the same acceptListReq object, so changing
        // its fields after construction changes later requests.
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_SUGGESTIONS_ACCEPTLIST), getRequestMap(), acceptListReq);
    }

    /**
     * The interface Api.
     */
    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<FeedbackBeanList>>
        of(@Url String url, @QueryMap Map<String, String> query, @Body RequestBean slavePhone);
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
         * The Month date.
         */
        public String monthDate;
    }

}
