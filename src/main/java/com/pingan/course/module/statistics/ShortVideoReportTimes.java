/*
 * Request that reports a view of a small video by posting its id as a form-encoded field to the
 * view-times endpoint on the server host. The response entity has no fields.
 */
package com.pingan.course.module.statistics;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class ShortVideoReportTimes extends XJLApi<GenericResp<ShortVideoReportTimes.Entity>> {
    /**
     * Set once from the constructor argument and marked for the request parameters.
     */
    @ApiParam
    private final String shortVideoIds;

    public ShortVideoReportTimes(String shortVideoId) {
        this.shortVideoIds = shortVideoId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_SMALLVIDEO_REPORT_VIEW_TIMES), getRequestMap());
    }

    public interface Api {
        @FormUrlEncoded
        @Headers({"Accept-Encoding:gzip"})
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @FieldMap Map<String, String> map);
    }

    public static class Entity {
    }
}
