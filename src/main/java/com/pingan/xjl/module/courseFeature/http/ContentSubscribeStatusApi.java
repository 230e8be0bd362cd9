/*
 * Asks the server for the subscription status of one piece of content with a GET to
 * APP_GETSUBSCRIBESTATUS. The business id and type go as query parameters, and the answer is a
 * Boolean inside GenericResp.
 */
package com.pingan.xjl.module.courseFeature.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 订阅状态查询
 */

public class ContentSubscribeStatusApi extends XJLApi<GenericResp<Boolean>> {

    @ApiParam
    private final String businessId;
    @ApiParam
    private final String businessType;


    /**
     * Takes the id first, then the type, the reverse of ContentSubscribeCancelApi; both values are
     * kept as strings here.
     */
    public ContentSubscribeStatusApi(String businessId, String businessType) {
        this.businessId = businessId;
        this.businessType = businessType;
    }

    @Override
    public Flowable<GenericResp<Boolean>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_GETSUBSCRIBESTATUS), getRequestMap());
    }

    /**
     * Same gzip GET shape as the other feature APIs; only the response type differs.
     */
    public interface Api {
        @Headers({"Accept-Encoding:gzip"})
        @GET
        Flowable<GenericResp<Boolean>> of(@Url String url, @QueryMap Map<String, String> params);
    }
}
