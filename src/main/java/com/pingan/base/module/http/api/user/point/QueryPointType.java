/*
 * Fetches the point-type filters from the server. build() creates a Retrofit proxy of Api,
 * resolves the query-point-type path against the server host and sends the request map as query
 * parameters. It gets back a Flowable of a generic reply that wraps FilterType items.
 */
package com.pingan.base.module.http.api.user.point;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 积分明细的筛选类型
 */
public class QueryPointType extends XJLApi<GenericResp<List<QueryPointType.FilterType>>> {

    @Override
    public Flowable<GenericResp<List<QueryPointType.FilterType>>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_QUERY_POINT_TYPE), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<List<QueryPointType.FilterType>>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    public static class FilterType {
        public String pointType;
        public String pointName;
    }
}
