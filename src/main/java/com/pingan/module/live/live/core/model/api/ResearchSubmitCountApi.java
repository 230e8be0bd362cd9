/*
 * Asks how many answers a questionnaire has received, by POSTing to a caller-supplied path. It
 * takes the same constructor arguments and sends the same kind of body as the questionnaire-list
 * request (name, paging, source id and type), plus getRequestMap() in the query string. The
 * reply's data is a plain Integer.
 */
package com.pingan.module.live.live.core.model.api;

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
 * 获取问卷回答数量
 *
 */
public class ResearchSubmitCountApi extends XJLApi<GenericResp<Integer>> {
    /**
     * Always overwritten by the constructor, so the empty default is never used once the object is
     * built.
     */
    String urlPath = "";
    RequestEntity entity;

    public ResearchSubmitCountApi(String name, int pageNo, int pageSize, String sourceId, String sourceType, String urlPath) {
        this.entity = new RequestEntity(name, pageNo, pageSize, sourceId, sourceType);
        this.urlPath = urlPath;
    }

    @Override
    public Flowable<GenericResp<Integer>> build() {
        return this.createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, urlPath), getRequestMap(),entity);
    }
    /**
     * Its own private copy of the body class; the paging values are sent even though the reply is
     * a single count.
     */
    private static class RequestEntity {
        private final String name;
        private int pageNo;
        private int pageSize;
        private final String sourceId;
        private final String sourceType;

        public RequestEntity(String name, int pageNo, int pageSize, String sourceId, String sourceType) {
            this.name = name;
            this.pageNo = pageNo;
            this.pageSize = pageSize;
            this.sourceId = sourceId;
            this.sourceType = sourceType;
        }
    }
    /**
     * The body is serialized from RequestEntity's fields, and the query parameters come from the
     * map.
     */
    public interface Api {
        @POST
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<Integer>> of(@Url String url, @QueryMap Map<String, String> params, @Body RequestEntity entity);
    }

}
