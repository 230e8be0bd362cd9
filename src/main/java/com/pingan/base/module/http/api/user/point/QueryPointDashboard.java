/*
 * Fetches the user's point summary. build issues a GET to the dashboard path on the server host,
 * with getRequestMap() as query parameters, and the envelope wraps a single Entity.
 */
package com.pingan.base.module.http.api.user.point;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 我的积分、等级、证书数与勋章数
 */
public class QueryPointDashboard extends XJLApi<GenericResp<QueryPointDashboard.Entity>> {

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_QUERY_POINT_DASHBORAD), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {
        /**
         * A double, so fractional points survive, unlike the string-typed fields below.
         */
        public double userPoint;
        public String userLevelName;
        /**
         * The counts arrive as strings, unlike the numeric userPoint, so a caller that needs a
         * number must parse them.
         */
        public String certificates;
        public String medals;
    }
}
