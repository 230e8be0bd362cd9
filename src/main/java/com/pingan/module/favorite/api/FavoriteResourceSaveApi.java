/*
 * Saves one resource (course, live, micro-share, ...) into a favorite folder. build() POSTs the
 * RequestParam as JSON to the save-file-to-favorite path, with getRequestMap() as query.
 */
package com.pingan.module.favorite.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class FavoriteResourceSaveApi extends XJLApi<GenericResp<FavoriteResourceSaveApi.Entity>> {

    private RequestParam mRequestParam = new RequestParam();

    public FavoriteResourceSaveApi requestParam(RequestParam param) {
        this.mRequestParam = param;
        return this;
    }

    public static class RequestParam {
        public String idMlnFavorite;
        public String resourceId;
        public String resourceName;
        public String resourceType;
        public String resourceImage;
        public String resourceAuthor;
        public String resourceIntroduction;
    }

    public static class Entity {
        public String idMlnFavoriteFile;
    }

    public interface Api {
        @POST
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params, @Body RequestParam body);
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.FAVORITE_SAVEFILETOFAVORITE), getRequestMap(), mRequestParam);
    }
}
