/*
 * Fetches one page of the files saved in a favorite folder, filtered by resource type. Callers
 * chain the setters, then build() sends a GET to the favorite-file-list path on the server host.
 */
package com.pingan.module.favorite.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericListResp;
import com.pingan.module.favorite.entity.FavoriteResourceItem;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * One page query for a single folder's files. The setters return this so calls chain, e.g. new
 * FavoriteResourceListApi().setIdMlnFavorite(id).setResourceType(t).setPageNo(2).build().
 */
public class FavoriteResourceListApi extends XJLApi<GenericListResp<FavoriteResourceItem>> {

    /**
     * Pages start at 1, so without setPageNo the first page is asked for.
     */
    @ApiParam
    private int pageNo = 1;
    /**
     * No setter exists for this field, so every request shown here asks for 10 items per page.
     */
    @ApiParam
    private int pageSize = 10;
    @ApiParam
    private String idMlnFavorite;
    /**
     * Stays 0 unless setResourceType is called.
     */
    @ApiParam
    private int resourceType;

    public FavoriteResourceListApi setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public FavoriteResourceListApi setIdMlnFavorite(String idMlnFavorite) {
        this.idMlnFavorite = idMlnFavorite;
        return this;
    }

    public FavoriteResourceListApi setResourceType(int resourceType) {
        this.resourceType = resourceType;
        return this;
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericListResp<FavoriteResourceItem>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    @Override
    public Flowable<GenericListResp<FavoriteResourceItem>> build() {
        // getRequestMap() is called inside build(), so call the setters before build().
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.FAVORITE_FAVORITEFILELIST), getRequestMap());
    }
}
