/*
 * Reports how long short videos were watched: the JSON array of viewing items is posted as the
 * request body to the short-video view-duration path on the server host, with the session
 * parameters in the query.
 */
package com.pingan.course.module.shortvideo.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class ShortVideoReportViewDuration extends XJLApi<GenericResp<ShortVideoReportViewDuration.Entity>> {
    private final String json;

    public ShortVideoReportViewDuration(String json) {
        this.json = json;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_REPORT_VIEW_DURATION),
                getRequestMap(), RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params, @Body RequestBody body);
    }

    public static class Entity {
    }
}
