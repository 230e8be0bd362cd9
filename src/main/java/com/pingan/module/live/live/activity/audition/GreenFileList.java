/*
 * Describes the GET request that fetches the screen list from the server host, returning a
 * Flowable of GenericResp whose Entity wraps the list of GreenItem records.
 */
package com.pingan.module.live.live.activity.audition;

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

public class GreenFileList extends XJLApi<GenericResp<GreenFileList.Entity>> {

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    @ApiParam
    private final int platForm = 1;

    @Override
    public Flowable<GenericResp<Entity>> build() {

        // Resolves LIVE_SCREEN_LIST against the server host and sends getRequestMap() as the query
        // parameters.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_SCREEN_LIST), getRequestMap());

    }

    public static class Entity {
        private List<GreenItem> screenList;

        public List<GreenItem> getScreenList() {
            return screenList;
        }

        public void setScreenList(List<GreenItem> screenList) {
            this.screenList = screenList;
        }
    }

}
