/*
 * Tells the server that the current user triggered a point rule for a given business object, and
 * reads back a single boolean. The two constructor values are the request's @ApiParam fields, and
 * build sends them as GET query parameters. The response type is the bare Entity, not one wrapped
 * in GenericResp.
 */
package com.pingan.base.module.http.api.user.point;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 通知积分服务
 */
public class PushPoint extends XJLApi<PushPoint.Entity> {
    @ApiParam
    private final String pointRule;//积分规则
    @ApiParam
    private final String bizId;//当前用户为界，区分其他用户的标识，也就是业务id，例如是急救包id，在课程阅览中是直播id或者课程id

    public PushPoint(String pointRule, String bizId) {
        this.pointRule = pointRule;
        this.bizId = bizId;
    }

    @Override
    public Flowable<Entity> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_PUSH_POINT), getRequestMap());
    }

    public interface Api {
        @GET
        @Headers({"Accept-Encoding:gzip"})
        Flowable<Entity> of(@Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {
        /**
         * body is package-private, so callers outside this package reach it only through isBody
         * and setBody.
         */
        boolean body;

        public boolean isBody() {
            return body;
        }

        public void setBody(boolean body) {
            this.body = body;
        }
    }
}
