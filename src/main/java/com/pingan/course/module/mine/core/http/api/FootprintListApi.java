/*
 * Loads one page of the user's browsing history with a GET to a fixed footmark path. The
 * constructor keeps pageNo and pageSize as the request fields. build() sends getRequestMap() as
 * the query string. Entity returns the XJLFootPrint rows together with the paging numbers the
 * caller needs to decide whether to fetch more.
 */
package com.pingan.course.module.mine.core.http.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.course.module.mine.core.entity.MyFile.XJLFootPrint;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 浏览记录
 */
public class FootprintListApi extends XJLApi<GenericResp<FootprintListApi.Entity>> {

    /**
     * Both paging values are final, so asking for the next page means constructing a new instance.
     */
    @ApiParam
    private final int pageNo;
    @ApiParam
    private final int pageSize;

    public FootprintListApi(String queryMonth, int pageNo, int pageSize, String userId) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return this.<Api>createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, "/clientapi/misc/footmark/list.do"), getRequestMap());
    }

    /**
     * The path is a literal rather than an APIUrlConstants entry, but it is still resolved against
     * the server host through getUrl.
     */
    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map);
    }

    /**
     * The paging fields describe the whole list. For example, with objectsPerPage 20 and
     * fullListSize 45, three pages exist and the last one holds 5 rows. data stays null if the
     * reply omits it.
     */
    public static class Entity extends XJLResp {

        private List<XJLFootPrint> data;
        private int pageNumber;
        private int objectsPerPage;
        private int fullListSize;

        public List<XJLFootPrint> getData() {
            return data;
        }

        public void setData(List<XJLFootPrint> data) {
            this.data = data;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public int getObjectsPerPage() {
            return objectsPerPage;
        }

        public void setObjectsPerPage(int objectsPerPage) {
            this.objectsPerPage = objectsPerPage;
        }

        public int getFullListSize() {
            return fullListSize;
        }

        public void setFullListSize(int fullListSize) {
            this.fullListSize = fullListSize;
        }
    }

}
