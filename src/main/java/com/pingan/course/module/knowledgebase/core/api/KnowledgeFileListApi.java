/*
 * Builds a paged GET for the files of one knowledge base. Every filter sits in an @ApiParam field
 * that nothing else in this class reads, so the mark is each field's only link to the query
 * string. The setters return this and can be chained before build. The defaults ask for page 1 of
 * 10, newest first: sortField createdDate, sortOrder descend, with an empty knowledge base id and
 * search word.
 */
package com.pingan.course.module.knowledgebase.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericListResp;
import com.pingan.course.module.knowledgebase.core.entity.KnowledgeFileEntity;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 知识库文件列表
 */
public class KnowledgeFileListApi extends XJLApi<GenericListResp<KnowledgeFileEntity>> {

    @ApiParam
    private String knowledgeBaseId = "";

    @ApiParam
    private String searchWord = "";

    @ApiParam
    private String sortField = "createdDate";

    /**
     * descend：降序
     * ascend：升序
     */
    @ApiParam
    private String sortOrder = "descend";

    @ApiParam
    private int pageNo = 1;

    @ApiParam
    private int pageSize = 10;

    public KnowledgeFileListApi setKnowledgeBaseId(String knowledgeBaseId) {
        this.knowledgeBaseId = knowledgeBaseId;
        return this;
    }

    public KnowledgeFileListApi setSearchWord(String searchWord) {
        this.searchWord = searchWord;
        return this;
    }

    /**
     * Latest and hottest choose only the sort field and leave the order alone. For example,
     * setSearchByHottest().setSearchByAscend() gives sortField "praiseNum" with sortOrder
     * "ascend". Latest writes the same value as the default, so it matters only after hottest was
     * set.
     */
    public KnowledgeFileListApi setSearchByLatest() {
        this.sortField = "createdDate";
        return this;
    }

    public KnowledgeFileListApi setSearchByHottest() {
        this.sortField = "praiseNum";
        return this;
    }

    public KnowledgeFileListApi setSearchByDescend() {
        this.sortOrder = "descend";
        return this;
    }

    public KnowledgeFileListApi setSearchByAscend() {
        this.sortOrder = "ascend";
        return this;
    }

    /**
     * No range check is done: a pageNo of 0 or below, or any pageSize, is sent as given.
     */
    public KnowledgeFileListApi setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public KnowledgeFileListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    public Flowable<GenericListResp<KnowledgeFileEntity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_PAGE), getRequestMap());
    }


    //请求类
    public interface Api {
        //文件列表
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericListResp<KnowledgeFileEntity>> of(@Url String url, @QueryMap Map<String, String> param);
    }
}
