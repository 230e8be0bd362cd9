/*
 * Asks the server, with a GET, whether a resource is collected, sending resourceId and
 * resourceType as query parameters. The reply's Entity turns the raw collectState string into a
 * boolean for callers.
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

public class XJLSmallVideoFavoriteStatusApi extends XJLApi<GenericResp<XJLSmallVideoFavoriteStatusApi.Entity>> {

    @ApiParam
    private final String resourceId;

    @ApiParam
    private final int resourceType;

    public XJLSmallVideoFavoriteStatusApi(String resourceId, int resourceType) {
        this.resourceId = resourceId;
        this.resourceType = resourceType;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST,
                APIUrlConstants.APP_GET_FAVORITE_STATUS), getRequestMap());
    }

    public interface Api {

        @Headers({"Accept-Encoding:gzip"})
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map);
    }

    public static class Entity {
        // 收藏与否，"1"-收藏
        private String collectState;

        public boolean isCollect() {
            // Only the exact string "1" counts as collected; null, "0" or any other value gives
            // false. Calling equals on the literal means a null field never throws.
            return "1".equals(collectState);
        }
    }
}
