/*
 * Fetches one page of a supplier's courses with a GET and decodes it into Entity. The caller fixes
 * the page number, search text, sort flag, supplier and isStoreCourse flag when constructing the
 * object, and the page size is always 10. build() resolves the endpoint on the server host and
 * sends getRequestMap() as query parameters.
 */
package com.pingan.xjl.module.store.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.xjl.module.store.http.entity.EnterpriseCourse;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 供应商课程列表
 */
public class EnterpriseCourseListApi extends XJLApi<GenericResp<EnterpriseCourseListApi.Entity>> {
    /**
     * Page envelope from the reply. data holds this page's courses, pageNo and pageSize describe
     * the paging, and haveMore and haveMoreAsInt carry the continuation flag as a boolean and as
     * an int.
     */
    public static class Entity {
        public int total;
        public int pageSize;
        public int haveMoreAsInt;
        public ArrayList<EnterpriseCourse> data;
        public boolean haveMore;
        public int pageNo;
        private int pageQuantity;
    }

    @ApiParam
    private final int pageNo;

    /**
     * Fixed rather than passed in, so every requested page is 10 items long. Callers page only by
     * changing pageNo.
     */
    @ApiParam
    private final int pageSize = 10;

    @ApiParam
    private final String queryCondition;

    @ApiParam
    private final String orderByDesc;

    @ApiParam
    private final String supplierId;

    @ApiParam
    private final boolean isStoreCourse;

    public EnterpriseCourseListApi(String supplierId, boolean isStoreCourse, int pageNo, String queryCondition, String orderByDesc) {
        this.pageNo = pageNo;
        this.queryCondition = queryCondition;
        this.orderByDesc = orderByDesc;
        this.supplierId = supplierId;
        this.isStoreCourse = isStoreCourse;
    }


    @Override
    public Flowable<GenericResp<Entity>> build() {
        String url = getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_QUERYSUPPLIERCOURSELIST);
        return createApi(Api.class).of(url, getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map);
    }
}
