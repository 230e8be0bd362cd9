/*
 * Builds a GET request that deletes one favorite folder on the server, identified by the id given
 * to the constructor. build() resolves the delete-folder path against the server host and sends
 * the map from getRequestMap() as query parameters, with gzip accepted. The reply carries an empty
 * Entity, so only the GenericResp wrapper holds useful data.
 */
package com.pingan.module.favorite.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class FavoriteFolderDeleteApi extends XJLApi<GenericResp<FavoriteFolderDeleteApi.Entity>> {

    public static final String API_ERROR_NETWORK = "API_ERROR_NETWORK";
    public static final String API_ERROR_SERVER = "API_ERROR_SERVER";

    /**
     * This is final and set only in the constructor, so each instance targets one folder and a new
     * instance is needed for each deletion.
     */
    @ApiParam
    private final String idMlnFavorite;

    /**
     * 删除收藏夹
     */
    public FavoriteFolderDeleteApi(String idMlnFavorite) {
        this.idMlnFavorite = idMlnFavorite;
    }

    public interface Api {

        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }


    public static class Entity {
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.FAVORITE_DELFAVORITE), getRequestMap());
    }
}
