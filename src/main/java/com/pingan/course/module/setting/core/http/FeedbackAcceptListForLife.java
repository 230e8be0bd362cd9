/*
 * Requests one page of the monthly acceptance list as a form-encoded POST to APP_ACCEPTLIST. Page
 * size, source, month and page number are @ApiParam fields set in the constructor, and build()
 * sends only the map from getRequestMap() as form fields. The paging fields here are named
 * objectsPerPage and pageNumber, not pageSize and pageNo.
 */
package com.pingan.course.module.setting.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.setting.core.entity.FeedbackBeanList;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 验收列表http
 * The type Accept list.
 */
public class FeedbackAcceptListForLife extends XJLApi<GenericResp<FeedbackBeanList>> {

    /**
     * 验收列表请求
     */
    @ApiParam
    private final int objectsPerPage = 15;
    @ApiParam
    private final String source;
    @ApiParam
    private final String monthDate;
    /**
     * The initial value 1 is always replaced by the constructor's pageNo.
     */
    @ApiParam
    private int pageNumber = 1;

    /**
     * Instantiates a new Feedback accept list.
     *
     * @param source  the source（来源）
     * @param monthDate the month date(日期格式2019-08-01)
     * @param pageNo  the page no (页码)
     */
    public FeedbackAcceptListForLife(String source, String monthDate, int pageNo) {
        this.source = source;
        this.monthDate = monthDate;
        this.pageNumber = pageNo;
    }

    @Override
    public Flowable<GenericResp<FeedbackBeanList>> build() {
        // The request carries no body of its own; all parameters reach the server only through
        // getRequestMap().
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_ACCEPTLIST), getRequestMap());
    }

    /**
     * The interface Api.
     */
    public interface Api {
        @FormUrlEncoded
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<FeedbackBeanList>>
        of(@Url String url, @FieldMap Map<String, String> map);
    }
}
