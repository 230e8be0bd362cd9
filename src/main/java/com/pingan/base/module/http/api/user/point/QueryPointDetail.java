/*
 * Lists the user's point changes, one row per change. build issues a GET to the point-detail path
 * on the server host, with getRequestMap() as query parameters, and the envelope wraps a list of
 * PointItemDetail rows.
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
 * 积分明细
 */
public class QueryPointDetail extends XJLApi<GenericResp<List<QueryPointDetail.PointItemDetail>>> {

    @Override
    public Flowable<GenericResp<List<QueryPointDetail.PointItemDetail>>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_QUERY_POINT_DETAIL), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<List<QueryPointDetail.PointItemDetail>>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    public static class PointItemDetail {
        /** 积分变动，如 "5"、"-5" */
        public String point;
        /** 获得/扣减原因 */
        public String behavior;
        /**
         * Time of the change, kept as the reply's raw string with no parsing.
         */
        public String receiveTime;
    }
}
