/*
 * Cancels a content subscription by sending the business type and id as GET query parameters to
 * the APP_CANCELSUBSCRIBE path, and returns the server reply as a Flowable.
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
 * 课程取消订阅
 */

public class ContentSubscribeCancelApi extends XJLApi<GenericResp<ContentSubscribeCancelApi.Entity>> {

    @ApiParam
    private final String businessId;
    @ApiParam
    private final int businessType;

    /**
     * The argument order is type first, then id, the reverse of ContentSubscribeStatusApi's
     * constructor.
     */
    public ContentSubscribeCancelApi(int businessType, String businessId) {
        this.businessId = businessId;
        this.businessType= businessType;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_CANCELSUBSCRIBE), getRequestMap());
    }

    public interface Api {
        @Headers({"Accept-Encoding:gzip"})
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    /**
     * Declares no fields, so no payload in the reply is mapped and only the GenericResp wrapper
     * carries information back.
     */
    public static class Entity {

    }
}
