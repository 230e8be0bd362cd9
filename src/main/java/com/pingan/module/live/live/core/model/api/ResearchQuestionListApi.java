/*
 * Requests a page of questionnaires by POSTing to a path the caller supplies instead of a fixed
 * constant. build() sends getRequestMap() in the query string and a RequestEntity holding the
 * name, page number, page size, source id and source type as the request body. The reply is parsed
 * as QuestionnairePageInfo.
 */
package com.pingan.module.live.live.core.model.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.module.live.live.core.model.bean.QuestionnairePageInfo;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 获取问卷列表
 *
 */
public class ResearchQuestionListApi extends XJLApi<GenericResp<QuestionnairePageInfo>> {
    /**
     * The empty default is always replaced by the constructor with the caller's value, which may
     * itself be null or empty.
     */
    String urlPath = "";
    /**
     * Built once in the constructor; build() sends this same instance each time it is called.
     */
    RequestEntity entity;

    public ResearchQuestionListApi(String name, int pageNo, int pageSize, String sourceId, String sourceType, String urlPath) {
        this.entity = new RequestEntity(name, pageNo, pageSize, sourceId, sourceType);
        this.urlPath = urlPath;
    }

    @Override
    public Flowable<GenericResp<QuestionnairePageInfo>> build() {
        return this.createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, urlPath), getRequestMap(),entity);
    }
    /**
     * Private body class with no getters, so its fields reach the request only through field-based
     * serialization by the Retrofit body converter.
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
    public interface Api {
        @POST
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<QuestionnairePageInfo>> of(@Url String url, @QueryMap Map<String, String> params, @Body RequestEntity entity);
    }
}
