/*
 * Removes a resource from the user's collection by sending its resourceId as a query parameter of
 * a GET request to the delete-favorite endpoint on the server host. The Entity is empty, so
 * callers read only the GenericResp wrapper.
 */
package com.pingan.course.module.smallvideo.core.api;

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

public class XJLSmallVideoUndoCollectionApi extends XJLApi<GenericResp<XJLSmallVideoUndoCollectionApi.Entity>> {

    public static final String API_ERROR_NETWORK = "API_ERROR_NETWORK";
    public static final String API_ERROR_SERVER = "API_ERROR_SERVER";

    @ApiParam
    private final String resourceId;

    public XJLSmallVideoUndoCollectionApi(String resourceId) {
        // resourceId is the only request parameter; unlike the status check, no resource type is
        // sent.
        this.resourceId = resourceId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST,
                APIUrlConstants.APP_DEL_FAVORITE_FILE), getRequestMap());
    }

    public interface Api {

        @Headers({"Accept-Encoding:gzip"})
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map);
    }

    public static class Entity {


    }
}
