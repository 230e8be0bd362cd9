/*
 * Reports a browse record for a knowledge base to the server, using a GET on the
 * APP_UPLOADBROWSERECORD path. The knowledge base id is the only @ApiParam field and this class
 * never reads it, so the mark is its only link to the query built by getRequestMap. The reply is
 * typed as GenericResp<Object>, so nothing beyond the wrapper is parsed for the caller.
 */
package com.pingan.course.module.knowledgebase.core.api;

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
 * 文件上传浏览记录;
 */

public class KnowledgeUploadBrowseRecordApi extends XJLApi<GenericResp<Object>> {

    @ApiParam
    private final String knowledgeBaseId;

    public KnowledgeUploadBrowseRecordApi(String knowledgeBaseId) {
        this.knowledgeBaseId = knowledgeBaseId;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_UPLOADBROWSERECORD), getRequestMap());
    }

    //请求类
    public interface Api {
        //上传浏览记录
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Object>> of(@Url String url, @QueryMap Map<String, String> param);
    }

}
