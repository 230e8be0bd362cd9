/*
 * Moves files from one favorite folder to another: either the listed idMlnFavoriteFileList
 * (isSelectAll 0; sent comma separated) or every file of resourceType in the source folder
 * (isSelectAll 1). build() sends a GET to the file-move path with these fields and
 * getRequestMap() as query.
 */
package com.pingan.module.favorite.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Headers;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class FavoriteResourceMoveApi extends XJLApi<GenericResp<FavoriteResourceMoveApi.Entity>> {

    @ApiParam
    private String idMlnFavorite;
    @ApiParam
    private String sourceIdMlnFavorite;
    @ApiParam
    private int isSelectAll;
    @ApiParam
    private String resourceType;
    @ApiParam
    private String idMlnFavoriteFileList;

    public FavoriteResourceMoveApi requestParam(RequestParam param) {
        idMlnFavorite = param.idMlnFavorite;
        sourceIdMlnFavorite = param.sourceIdMlnFavorite;
        isSelectAll = param.isSelectAll;
        resourceType = param.resourceType;
        idMlnFavoriteFileList = param.idMlnFavoriteFileList == null ? null : android.text.TextUtils.join(",", param.idMlnFavoriteFileList);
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
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.FAVORITE_FAVORITEFILEMOVE), getRequestMap());
    }
}
