/*
 * Sends a POST to the APP_MOVE path to move files into a knowledge base. The knowledge base number
 * and file ids are carried as the request body in RequestParam, and getRequestMap fills the query
 * string. The reply is typed GenericResp<Object>, so callers learn only what the wrapper reports.
 */
package com.pingan.course.module.knowledgebase.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 知识库文件移动
 */
public class KnowledgeFileMoveApi extends XJLApi<GenericResp<Object>> {

    private final RequestParam requestParam;

    /**
     * The RequestParam is stored by reference without checks, so whatever the caller put in it is
     * what build sends.
     */
    public KnowledgeFileMoveApi(RequestParam requestParam) {
        this.requestParam = requestParam;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_MOVE), getRequestMap(), requestParam);
    }

    //请求类
    public interface Api {
        //文件移动
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @QueryMap Map<String, String> param, @Body RequestParam requestParam);
    }

    public static class RequestParam {
        /**
         * 知识库编号
         */
        public String knowledgeBaseId;

        public List<String> fileIds;
    }

    public static class Entity{

    }
}
