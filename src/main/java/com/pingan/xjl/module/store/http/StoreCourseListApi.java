/*
 * Loads one page of store courses with a form-encoded POST and decodes it into Entity. The
 * constructor sets the paging and sort fields, and it sets supplierId and sf only for a non-empty
 * supplier ID. build() sends getRequestMap() as the form body to the endpoint on the server host.
 */
package com.pingan.xjl.module.store.http;

import android.text.TextUtils;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.xjl.module.store.http.entity.StoreCourse;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 课程商店
 */
public class StoreCourseListApi extends XJLApi<GenericResp<StoreCourseListApi.Entity>> {
    public static class Entity {
        public int total;
        public int pageSize;
        public int haveMoreAsInt;
        public ArrayList<StoreCourse> data;
        public boolean haveMore;
        public int pageNo;
        private int pageQuantity;
    }

    /**
     * When supplierId is null or "", supplierId and sf both stay null, so they are the two fields
     * not declared final and the ones annotated required = false. When supplierId is "s1",
     * supplierId becomes "s1" and sf becomes "2".
     */
    public StoreCourseListApi(String courseId, String supplierId, int pageNo, String orderBy, String orderByDesc) {
        this.courseId = courseId;
        if (!TextUtils.isEmpty(supplierId)) {
            this.supplierId = supplierId;
            sf = "2";
        }
        this.pageNo = pageNo;
        this.orderBy = orderBy;
        this.orderByDesc = orderByDesc;
    }

    @ApiParam
    private final int pageNo;

    @ApiParam
    private final int pageSize = 10;

    @ApiParam
    private final String orderBy;

    @ApiParam
    private final String orderByDesc;

    @ApiParam
    private final String courseId;

    @ApiParam(required = false)
    private String supplierId;

    // 仅在有供应商ID时设为"2"
    @ApiParam(required = false)
    private String sf;

    @Override
    public Flowable<GenericResp<Entity>> build() {
        String url = getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_QUERYBYPAGE);
        return createApi(Api.class).of(url, getRequestMap());
    }

    public interface Api {

        @FormUrlEncoded
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @FieldMap Map<String, String> map);
    }

}
