/*
 * Saves a content subscription. build POSTs the caller's RequestParam as the request body to the
 * APP_SAVERESOURCESUBSCRIBE path, along with the query map from getRequestMap. Unlike the cancel
 * and status calls, the ids travel in the body instead of in @ApiParam fields.
 */
package com.pingan.xjl.module.courseFeature.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 课程订阅
 */

public class ContentSubscribeSaveApi extends XJLApi<GenericResp<ContentSubscribeSaveApi.Entity>> {

    private final RequestParam requestParam;

    public ContentSubscribeSaveApi(RequestParam requestParam) {
        this.requestParam = requestParam;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_SAVERESOURCESUBSCRIBE), getRequestMap(), requestParam);
    }

    public interface Api {
        @Headers({"Accept-Encoding:gzip"})
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params, @Body RequestParam param);
    }

    /**
     * All three values are strings, including businessType and isConfirm. The no-argument
     * constructor leaves them null for callers that set the public fields directly.
     */
    public static class RequestParam {
        public String businessId;
        public String businessType;
        public String isConfirm;

        public RequestParam() {
        }

        public RequestParam(String businessId, String businessType, String isConfirm) {
            this.businessId = businessId;
            this.businessType = businessType;
            this.isConfirm = isConfirm;
        }
    }

    public static class Entity {

    }
}
