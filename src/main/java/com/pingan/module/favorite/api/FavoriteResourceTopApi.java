/*
 * Pins (isTop 1) or unpins (0) one file inside its favorite folder. build() sends a GET to the
 * file-is-top path on the server host; the reply's Entity is empty.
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

/**
 * Call idMlnFavoriteFile(...) and isTop(...) before build(). Both return this, so they chain.
 */
public class FavoriteResourceTopApi extends XJLApi<GenericResp<FavoriteResourceTopApi.Entity>> {

    @ApiParam
    private String idMlnFavoriteFile;
    /**
     * Defaults to 0, so a request built without isTop(1) unpins the file.
     */
    @ApiParam
    private int isTop;

    public FavoriteResourceTopApi idMlnFavoriteFile(String idMlnFavoriteFile) {
        this.idMlnFavoriteFile = idMlnFavoriteFile;
        return this;
    }

    /**
     * Takes any int as given. FavoriteResourceItem.isTop() likewise counts only 1 as pinned.
     */
    public FavoriteResourceTopApi isTop(int isTop) {
        this.isTop = isTop;
        return this;
    }

    /**
     * Empty: the outcome is read from the GenericResp wrapper, not from a body.
     */
    public static class Entity {
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.FAVORITE_FAVORITEFILEISTOP), getRequestMap());
    }
}
