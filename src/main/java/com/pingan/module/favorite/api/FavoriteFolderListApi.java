/*
 * Lists the user's favorite folders. build() sends a GET to the favorite-list path on the server
 * host; each Entity is one folder as the server sends it (counts and flags as text, canEdit 1/0).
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

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class FavoriteFolderListApi extends XJLApi<GenericResp<List<FavoriteFolderListApi.Entity>>> {

    public static class Entity {
        public String idMlnFavorite;
        public String favoriteName;
        public String fileCount;
        public String isTop;
        /**
         * "0" is the default folder.
         */
        public String folderType;
        public int canEdit;
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<List<Entity>>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    @Override
    public Flowable<GenericResp<List<Entity>>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.FAVORITE_FAVORITELIST), getRequestMap());
    }
}
