/*
 * Fetches one page of a home column's elements when the user switches columns. The column id, page
 * number, page size and client ver go as GET query parameters to the server host. The reply is a
 * GenericResp holding the element list and paging counters.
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
 * 点击切换获取栏目内容
 */
public class ChangeColumnContent extends XJLApi<GenericResp<ChangeColumnContent.Entity>> {

    @ApiParam
    private final String id;

    /**
     * pageNo and pageSize are marked optional, yet the constructor always sets them from ints, so
     * they always have a value.
     */
    @ApiParam(required = false)
    private final String pageNo;

    @ApiParam(required = false)
    private final String pageSize;

    /**
     * Read from the HttpDataSource singleton once, when the object is built, so a later change to
     * the version doesn't reach a request already created.
     */
    @ApiParam
    private final String ver = HttpDataSource.getInstance().getVer();

    public ChangeColumnContent(String id, int pageNo, int pageSize) {
        this.id = id;
        // Stored as strings because the query map holds only String values; for example page 2 of
        // 20 is sent as "2" and "20".
        this.pageNo = String.valueOf(pageNo);
        this.pageSize = String.valueOf(pageSize);
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_CHANGE_COLUMN_CONTENT), getRequestMap());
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
         * The server may report "more pages" both as an int and as a boolean, so either form can
         * be read.
         */
        public int haveMoreAsInt;
        public boolean haveMore;
    }
}
