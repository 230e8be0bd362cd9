/*
 * Builds a paged POST that fetches knowledge base folders. The filters are held in a RequestParam
 * sent as the request body, while getRequestMap supplies the query string. The setters edit that
 * RequestParam and return this, so calls can be chained before build. The response is a
 * GenericListResp of KnowledgeFolderEntity.
 */
package com.pingan.course.module.knowledgebase.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericListResp;
import com.pingan.course.module.knowledgebase.core.entity.KnowledgeFolderEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 知识库列表
 */

public class KnowledgeBaseListApi extends XJLApi<GenericListResp<KnowledgeFolderEntity>> {

    private final RequestParam requestParam;

    /**
     * A fresh RequestParam starts on page 1 with 10 items, an empty name filter, operateType -1
     * and no category list.
     */
    public KnowledgeBaseListApi() {
        this.requestParam = new RequestParam();
    }

    /**
     * The given object is kept, not copied, so later setter calls also change the caller's
     * instance.
     */
    public KnowledgeBaseListApi(RequestParam requestParam) {
        this.requestParam = requestParam;
    }

    /**
     * Appends rather than replaces: calling it with "a" and then "b" sends categoryIds ["a", "b"].
     * The list is created on first use, so without this call categoryIds stays null.
     */
    public KnowledgeBaseListApi setKnowledgeBaseId(String id) {
        if (requestParam.categoryIds == null) {
            requestParam.categoryIds = new ArrayList<>();
        }
        requestParam.categoryIds.add(id);
        return this;
    }

    public KnowledgeBaseListApi setSearchWord(String searchWord) {
        this.requestParam.knowledgeName = searchWord;
        return this;
    }

    public KnowledgeBaseListApi setPageNo(int pageNo) {
        this.requestParam.pageNo = pageNo;
        return this;
    }

    public KnowledgeBaseListApi setPageSize(int pageSize) {
        this.requestParam.pageSize = pageSize;
        return this;
    }

    @Override
    public Flowable<GenericListResp<KnowledgeFolderEntity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_GETKNOWLEDGEBASEALL), getRequestMap(), requestParam);
    }

    //请求类
    public interface Api {
        //知识库列表
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericListResp<KnowledgeFolderEntity>> of(@Url String url, @QueryMap Map<String, String> param, @Body RequestParam requestParam);
    }

    public static class RequestParam {
        public List<String> categoryIds;
        public String knowledgeName = "";
        public int operateType = -1;
        public int pageNo = 1;
        public int pageSize = 10;
    }
}
