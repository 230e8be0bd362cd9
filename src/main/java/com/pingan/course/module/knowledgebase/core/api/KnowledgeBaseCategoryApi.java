/*
 * Requests the category list for a knowledge base page. build resolves the APP_LISTCATEGORY path
 * on the server host and issues a gzip-accepting GET, with the query string taken from
 * getRequestMap. The only input is pageId, which this class never reads; its @ApiParam mark is its
 * only link to the request. The result arrives as a Flowable of a response wrapping a list of
 * Category.
 */
package com.pingan.course.module.knowledgebase.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.knowledgebase.core.entity.Category;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 知识库分类
 */

public class KnowledgeBaseCategoryApi extends XJLApi<GenericResp<List<Category>>> {

    @ApiParam
    private final String pageId;

    public KnowledgeBaseCategoryApi(String pageId) {
        this.pageId = pageId;
    }

    @Override
    public Flowable<GenericResp<List<Category>>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_LISTCATEGORY), getRequestMap());
    }

    //请求类
    public interface Api {
        //知识库分类
        @GET()
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<List<Category>>> of(@Url String url, @QueryMap Map<String, String> param);
    }
}
