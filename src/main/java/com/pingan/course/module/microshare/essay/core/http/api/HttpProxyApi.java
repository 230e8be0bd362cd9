/*
 * Sends a request to a caller-supplied address, choosing GET or POST by type. In both branches the
 * only payload handed to Retrofit is the shared request map, passed as query parameters, and the
 * reply is read into an Entity with no fields.
 */
package com.pingan.course.module.microshare.essay.core.http.api;

import com.google.gson.JsonObject;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 按 type 以 GET 或 POST 方式代发到任意地址的请求
 */
public class HttpProxyApi extends XJLApi<GenericResp<HttpProxyApi.Entity>> {

    private final String url;
    private final String type;
    @ApiParam
    private final JsonObject data;

    public HttpProxyApi(String url, String type, JsonObject data) {
        this.url = url;
        this.type = type;
        this.data = data;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // Matches only lowercase "get": "GET", null or any other value takes the POST branch.
        if ("get".equals(type)) {
            final GETApi api = createApi(GETApi.class);
            return api.of(url, getRequestMap());
        } else {
            final POSTApi api = createApi(POSTApi.class);
            return api.of(url, getRequestMap());
        }
    }

    public interface GETApi {

        // RequestMap 作为 get 参数
        @GET
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map);
    }

    public interface POSTApi {

        // RequestMap 作为 query 参数
        @Headers({"Accept-Encoding:gzip"})
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map);
    }

    public class Entity {

    }
}
