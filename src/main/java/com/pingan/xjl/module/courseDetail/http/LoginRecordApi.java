/*
 * Sends a login record for one module to the server as a POST. The constructor wraps the module
 * name in a RequestEntity, and build() passes that object as the request body, with the base
 * class's getRequestMap() as query parameters. The reply is parsed into an Entity that declares no
 * fields.
 */
package com.pingan.xjl.module.courseDetail.http;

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
 * 请求登陆记录API
 */

public class LoginRecordApi  extends XJLApi<GenericResp<LoginRecordApi.Entity>> {

    /**
     * Set once in the constructor and sent unchanged on every build() call.
     */
    RequestEntity entity;

    public static final String SCAN = "scan";
    public static final String Module_Name_Scan = "扫一扫";
    public LoginRecordApi(String moduleName) {
        entity = new RequestEntity(moduleName);
    }

    @Override
    public Flowable<GenericResp<LoginRecordApi.Entity>> build() {
        return createApi(LoginRecordApi.Api.class)
                .of(
                        getUrl(HttpCore.HostType.SERVER_HOST, "/clientapi/user/loginRecord.do"),
                        this.getRequestMap(),
                        entity);
    }

    private static class RequestEntity{
        private final String moduleName;

        public RequestEntity( String moduleName) {

            this.moduleName = moduleName;
        }
    }

    public static class Entity{
    }

    public interface Api{
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<LoginRecordApi.Entity>> of (
                @Url String url,
                @QueryMap Map<String, String> map,
                @Body RequestEntity entity
        );
    }
}
