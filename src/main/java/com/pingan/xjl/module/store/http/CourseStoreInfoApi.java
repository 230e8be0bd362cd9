/*
 * Requests the store detail for one course with a GET to the server host and decodes the reply as
 * GenericResp<SupplierCompany>. The constructor fixes both fields, and build() turns them into a
 * Retrofit call with getRequestMap().
 */
package com.pingan.xjl.module.store.http;

import android.text.TextUtils;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.xjl.module.store.http.entity.SupplierCompany;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 课程商店详情接口
 */
public class CourseStoreInfoApi extends XJLApi<GenericResp<SupplierCompany>> {

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so either one leaves
     * supplierId as "". courseId is stored as given, even if it is null.
     */
    public CourseStoreInfoApi(String courseId, String supplierId) {
        this.courseId = courseId;
        if (!TextUtils.isEmpty(supplierId)) {
            this.supplierId = supplierId;
        } else {
            this.supplierId = "";
        }
    }

    @ApiParam
    private final String courseId;

    // 为空时以空串提交
    @ApiParam
    private final String supplierId;

    @Override
    public Flowable<GenericResp<SupplierCompany>> build() {
        String url = getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_STORE_DETAIL);
        // @Url replaces the Retrofit base URL with the full address, and each map entry is
        // appended as a query parameter.
        return createApi(Api.class).of(url, getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<SupplierCompany>> of(@Url String url, @QueryMap Map<String, String> map);
    }

}
