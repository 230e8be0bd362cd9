/*
 * Builds a paged GET request for supplier company search results. The @ApiParam fields carry the
 * query values. build() resolves the full URL from the server host and the supplier path constant,
 * and sends getRequestMap() as the query map through Retrofit.
 */
package com.pingan.course.module.search.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericListResp;
import com.pingan.course.module.search.base.SearchInfo;
import com.pingan.xjl.module.store.http.entity.SupplierCompany;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 供应商
 */
public class SearchCompanyListApi extends XJLApi<GenericListResp<SupplierCompany>> {

    /**
     * Left public and mutable, unlike the other parameters, so the page can change on the same
     * instance.
     */
    @ApiParam
    public int pageNo;
    /**
     * Page size is fixed at 15 for every request.
     */
    @ApiParam
    private final int pageSize = 15;
    @ApiParam
    private final String searchWord;
    @ApiParam
    private final int sf; //入口来源

    public SearchCompanyListApi(int pageNo, String word) {
        this.pageNo = pageNo;
        this.searchWord = word;

        // Read once at construction, so a later change to SearchInfo.entrance does not affect an
        // existing request.
        sf = SearchInfo.entrance;
    }


    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericListResp<SupplierCompany>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    @Override
    public Flowable<GenericListResp<SupplierCompany>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_SEARCH_MORE_SUPPLIER),
                        getRequestMap());
    }
}
