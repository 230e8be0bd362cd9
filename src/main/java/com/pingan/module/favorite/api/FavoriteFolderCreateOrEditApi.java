/*
 * Creates a favorite folder (empty id) or renames one (its id), with the name from RequestParam.
 * build() sends a GET to the save-favorite path on the server host with getRequestMap() as query;
 * the reply's Entity carries the id of the folder created or edited.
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

public class FavoriteFolderCreateOrEditApi extends XJLApi<GenericResp<FavoriteFolderCreateOrEditApi.Entity>> {

    @ApiParam
    private String idMlnFavorite;
    @ApiParam
    private String favoriteName;

    public FavoriteFolderCreateOrEditApi setFavoriteFolderRequest(RequestParam param) {
        this.idMlnFavorite = param.idMlnFavorite;
        this.favoriteName = param.favoriteName;
        return this;
    }

    public static class RequestParam {
        public final String idMlnFavorite;
        public final String favoriteName;

        public RequestParam(String idMlnFavorite, String favoriteName) {
            this.idMlnFavorite = idMlnFavorite;
            this.favoriteName = favoriteName;
        }
    }

    public static class Entity {
        public String idMlnFavorite;
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.FAVORITE_SAVEFAVORITE), getRequestMap());
    }
}
