/*
 * Fetches one page of a column's elements in paged mode. The column id, page number, page size and
 * the client ver go as GET query parameters to a separate endpoint. It shares its fields, encoding
 * and reply shape with the column-switch request.
 */
package com.pingan.base.module.http.api.home;

import com.pingan.base.module.http.model.ColumnElement;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.HttpDataSource;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 分页模式的获取栏目内容
 */
public class QueryColumnDetailByPage extends XJLApi<GenericResp<QueryColumnDetailByPage.Entity>> {

    @ApiParam
    private final String id;

    @ApiParam(required = false)
    private final String pageNo;

    @ApiParam(required = false)
    private final String pageSize;

    /**
     * Captured from the HttpDataSource singleton when this object is constructed, not when the
     * request is sent.
     */
    @ApiParam
    private final String ver = HttpDataSource.getInstance().getVer();

    /**
     * Page numbers go out as plain decimal strings, for example 1 and 10 become "1" and "10", with
     * no range check here.
     */
    public QueryColumnDetailByPage(String id, int pageNo, int pageSize) {
        this.id = id;
        this.pageNo = String.valueOf(pageNo);
        this.pageSize = String.valueOf(pageSize);
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // Only the endpoint constant separates this request from the column-switch one; the
        // parameters and reply type are identical.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_QUERY_COLUMN_DETAIL_BY_PAGE), getRequestMap());
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {
        public List<ColumnElement> data;
        public int pageNo;
        public int pageSize;
        public int pageQuantity;
        public int total;
        /**
         * Both the int and boolean forms of "more pages" are kept, because the server may send
         * either.
         */
        public int haveMoreAsInt;
        public boolean haveMore;
    }
}
