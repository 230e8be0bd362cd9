/*
 * Sends a POST to the APP_COPY path to copy files into a knowledge base. The file ids and the
 * knowledge base number travel in RequestParam as the request body, and getRequestMap supplies the
 * query string. The reply is read as GenericResp<Object>, so callers get only the wrapper, with no
 * typed payload.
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
 * 知识库文件复制
 */
public class KnowledgeFileCopyApi extends XJLApi<GenericResp<Object>> {

    private final RequestParam requestParam;

    /**
     * The caller's RequestParam is kept as given, with no check that knowledgeBaseId or fileIds is
     * set or that fileIds is non-empty.
     */
    public KnowledgeFileCopyApi(RequestParam requestParam) {
        this.requestParam = requestParam;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_COPY), getRequestMap(), requestParam);
    }

    //请求类
    public interface Api {
        //文件复制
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
