/*
 * Posts the record of one HTTP exchange to the save-OSS-log endpoint so the server can store it.
 * The record holds the URL, the authorization value, the date, the HTTP status and a stack trace.
 * The caller fills a RequestBean and gives it to the constructor. build() sends it as the @Body,
 * and the base class's request map goes in the query string. Entity declares no fields, so the
 * reply yields nothing beyond what GenericResp itself carries.
 */
package com.pingan.base.module.http.api.log;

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
 * oss文件地址数据库保存
 */

public class SaveOssLog extends XJLApi<GenericResp<SaveOssLog.Entity>> {

    /**
     * This class holds the bean by reference and does not copy it, so edits to its public fields
     * made before the call executes are the values that get sent.
     */
    private final RequestBean requestBean;

    public SaveOssLog(RequestBean requestBean) {
        this.requestBean = requestBean;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_POST_SAVE_OSS_LOG), getRequestMap(), requestBean);
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map, @Body RequestBean requestBeans);
    }

    /**
     * The public fields form the request body as given. No defaults or checks are applied, so null
     * strings pass through unchanged.
     */
    public static class RequestBean {

        public String requestUrl;

        public String authorization;

        public String date;

        public int httpStatus;

        public String stackTrace;

        public RequestBean(String requestUrl, String authorization, String date, int httpStatus, String stackTrace) {
            this.requestUrl = requestUrl;
            this.authorization = authorization;
            this.date = date;
            this.httpStatus = httpStatus;
            this.stackTrace = stackTrace;
        }
    }

    public static class Entity {

    }
}
