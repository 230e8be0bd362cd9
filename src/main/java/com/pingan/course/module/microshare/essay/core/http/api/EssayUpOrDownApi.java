/*
 * Sends a GET to the common share endpoint for one resource, holding its code, status and type as
 * @ApiParam fields. build itself passes nothing besides the address and the shared request map.
 */
package com.pingan.course.module.microshare.essay.core.http.api;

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

public class EssayUpOrDownApi extends XJLApi<GenericResp<EssayUpOrDownApi.Entity>> {

    @ApiParam
    private final String code;
    @ApiParam
    private final String status;
    @ApiParam
    private final int type;

    /**
     * All three fields are final and set once, so a new instance is needed for each code, status
     * or type.
     */
    public EssayUpOrDownApi(String code, String status,int type) {
        this.code = code;
        this.status = status;
        this.type = type;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        final Api api = createApi(Api.class);
        return api.of(getUrl(HttpCore.HostType.SERVER_HOST,"/microshare/app/common/share"), getRequestMap());
    }

    public interface Api {
        // RequestMap 作为 get 参数
        @GET
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> temp);
    }

    public static class Entity {

    }
}
