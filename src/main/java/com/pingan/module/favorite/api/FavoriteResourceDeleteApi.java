/*
 * Builds a GET request that removes one file from a favorite folder, identified by the resource id
 * given to the constructor. build() resolves the delete-file path on the server host and sends
 * getRequestMap() as query parameters. Both controllers that use it read only isSuccess() from the
 * reply, whose Entity is empty.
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

public class FavoriteResourceDeleteApi extends XJLApi<GenericResp<FavoriteResourceDeleteApi.Entity>> {
    public static final String API_ERROR_NETWORK = "API_ERROR_NETWORK";

    public static final String API_ERROR_SERVER = "API_ERROR_SERVER";

    /**
     * This is final and set once, so each instance deletes exactly one resource, and both
     * controllers create a new instance per deletion.
     */
    @ApiParam
    private final String resourceId;


    /**
     * 删除收藏夹内文件
     */
    public FavoriteResourceDeleteApi(String resourceId) {
        this.resourceId = resourceId;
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
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.FAVORITE_DELFAVORITEFILE), getRequestMap());
    }
}
