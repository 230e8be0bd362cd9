/*
 * Moves files from one favorite folder to another: either the listed idMlnFavoriteFileList
 * (isSelectAll 0) or every file of resourceType in the source folder (isSelectAll 1). build()
 * POSTs the RequestParam as JSON to the file-move path, with getRequestMap() as query.
 */
package com.pingan.module.favorite.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class FavoriteResourceMoveApi extends XJLApi<GenericResp<FavoriteResourceMoveApi.Entity>> {

    private RequestParam mRequestParam = new RequestParam();

    public FavoriteResourceMoveApi requestParam(RequestParam param) {
        this.mRequestParam = param;
        return this;
    }

    public static class RequestParam {
        public String idMlnFavorite;
        public String sourceIdMlnFavorite;
        public int isSelectAll;
        public String resourceType;
        public List<String> idMlnFavoriteFileList;
    }

    public static class Entity {
    }

    public interface Api {
        @POST
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params, @Body RequestParam body);
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.FAVORITE_FAVORITEFILEMOVE), getRequestMap(), mRequestParam);
    }
}
