/*
 * Fetches one page of the files saved in a favorite folder, decoded with the micro-share
 * recommend-video list response type. Callers chain the setters to fill the @ApiParam fields and
 * then call build(). build() sends a GET to the favorite-file-list path on the server host,
 * passing getRequestMap() as the query. Paging defaults to page 1 with 20 items. idMlnFavorite
 * stays null and resourceType stays 0 until they are set.
 */
package com.pingan.module.favorite.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.microshare.video.core.http.api.MicroShareRecommendVideoListApi;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class FavoriteMicroShareListApi extends XJLApi<GenericResp<MicroShareRecommendVideoListApi.Entity>> {

    public static final String API_ERROR_NETWORK = "API_ERROR_NETWORK";
    public static final String API_ERROR_SERVER = "API_ERROR_SERVER";

    @ApiParam
    private int pageNo = 1;
    @ApiParam
    private int pageSize = 20;
    @ApiParam
    private String idMlnFavorite;
    @ApiParam
    private int resourceType;

    /**
     * 微分享文件收藏列表
     */
    public FavoriteMicroShareListApi setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public FavoriteMicroShareListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * Each setter returns this, so a request can be configured in one chain before build(). No
     * setter checks its value, so a pageNo of 0 or a null id is sent as given.
     */
    public FavoriteMicroShareListApi setIdMlnFavorite(String idMlnFavorite) {
        this.idMlnFavorite = idMlnFavorite;
        return this;
    }

    public FavoriteMicroShareListApi setResourceType(int resourceType) {
        this.resourceType = resourceType;
        return this;
    }

    public interface Api {

        /**
         * The body is decoded as MicroShareRecommendVideoListApi.Entity rather than the nested
         * Entity, which matches the class's type parameter.
         */
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<MicroShareRecommendVideoListApi.Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {
    }


    @Override
    public Flowable<GenericResp<MicroShareRecommendVideoListApi.Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.FAVORITE_FAVORITEFILELIST), getRequestMap());
    }

}
