/*
 * Asks the server how to view one knowledge base file, using a GET on the APP_BROWSE path. The
 * file id is the only @ApiParam field and nothing else in the class reads it, so that mark is its
 * only link to the query. The reply is parsed into BrowseRespEntity, which carries the file's
 * browse URL and a praise status integer.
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
 * 知识库文件浏览
 */

public class KnowledgeFileBrowseApi extends XJLApi<GenericResp<KnowledgeFileBrowseApi.BrowseRespEntity>> {

    @ApiParam
    private final String fileId;

    public KnowledgeFileBrowseApi(String fileId) {
        this.fileId = fileId;
    }

    @Override
    public Flowable<GenericResp<BrowseRespEntity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_BROWSE), getRequestMap());
    }


    //请求类
    public interface Api {
        //文件浏览
        @GET()
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<BrowseRespEntity>> of(@Url String url, @QueryMap Map<String, String> param);
    }

    public static class BrowseRespEntity{
        public String fileBrowseUrl;

        /**
         * Kept as a raw int; nothing in this class interprets its values.
         */
        public int praiseStatus;
    }
}
