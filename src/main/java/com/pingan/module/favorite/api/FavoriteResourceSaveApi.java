/*
 * Saves one resource (course, live, micro-share, ...) into a favorite folder. build() sends a GET
 * to the save-file-to-favorite path with the RequestParam's fields and getRequestMap() as query.
 */
package com.pingan.module.favorite.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Headers;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * One save request: call requestParam(...) first, then build(), which reads the fields it filled.
 */
public class FavoriteResourceSaveApi extends XJLApi<GenericResp<FavoriteResourceSaveApi.Entity>> {

    @ApiParam
    private String idMlnFavorite;
    @ApiParam
    private String resourceId;
    @ApiParam
    private String resourceName;
    @ApiParam
    private String resourceType;
    @ApiParam
    private String resourceImage;
    @ApiParam
    private String resourceAuthor;
    @ApiParam
    private String resourceIntroduction;

    /**
     * Copies all seven fields as they are, nulls included, so a field left unset in RequestParam
     * is null here too. Returns this for chaining.
     */
    public FavoriteResourceSaveApi requestParam(RequestParam param) {
        idMlnFavorite = param.idMlnFavorite;
        resourceId = param.resourceId;
        resourceName = param.resourceName;
        resourceType = param.resourceType;
        resourceImage = param.resourceImage;
        resourceAuthor = param.resourceAuthor;
        resourceIntroduction = param.resourceIntroduction;
        return this;
    }

    /**
     * Plain mutable holder with no constructor. Unlike FavoriteFolderCreateOrEditApi.RequestParam,
     * callers set the public fields one by one.
     */
    public static class RequestParam {
        public String idMlnFavorite;
        public String resourceId;
        public String resourceName;
        /**
         * Text here, while FavoriteResourceItem keeps resourceType as an int. A value taken from
         * an item must be turned into a String first, e.g. String.valueOf(item.getResourceType()).
         */
        public String resourceType;
        public String resourceImage;
        public String resourceAuthor;
        public String resourceIntroduction;
    }

    public static class Entity {
        public String idMlnFavoriteFile;
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // The path constant selects the save-file-to-favorite endpoint on the server host. The
        // query comes from getRequestMap() at the moment build() runs.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.FAVORITE_SAVEFILETOFAVORITE), getRequestMap());
    }
}
