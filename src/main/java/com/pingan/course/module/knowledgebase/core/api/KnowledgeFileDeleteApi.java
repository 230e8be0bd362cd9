/*
 * Sends a POST to the APP_DELETE path to delete files from a knowledge base. The target files and
 * the knowledge base number go in RequestParam as the request body, while the query string comes
 * from getRequestMap. Because the reply is typed as GenericResp<Object>, only the response wrapper
 * is useful to callers.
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
 * 知识库文件删除
 */
public class KnowledgeFileDeleteApi extends XJLApi<GenericResp<Object>> {

    private final RequestParam requestParam;

    /**
     * No field is validated here: a RequestParam with null or empty fileIds is sent as it stands.
     */
    public KnowledgeFileDeleteApi(RequestParam requestParam) {
        this.requestParam = requestParam;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_DELETE), getRequestMap(), requestParam);
    }

    //请求类
    public interface Api {
        //文件删除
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
