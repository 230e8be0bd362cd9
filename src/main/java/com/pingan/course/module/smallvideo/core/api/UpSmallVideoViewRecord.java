/*
 * Posts a view record for small videos as a form-encoded body, with shortVideoIds and tagId as the
 * fields. build resolves the URL on the server host and hands getRequestMap() to Retrofit's
 * @FieldMap, so the request data travel in the POST body rather than in the query string.
 */
package com.pingan.course.module.smallvideo.core.api;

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

public class UpSmallVideoViewRecord extends XJLApi<GenericResp<UpSmallVideoViewRecord.Entity>> {
    @ApiParam
    private final String shortVideoIds;
    @ApiParam
    private final String tagId;

    public UpSmallVideoViewRecord(String shortVideoIds, String tagId) {
        this.shortVideoIds = shortVideoIds;
        this.tagId = tagId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_UP_SMALLVIDEO_VIEW_RECORD), getRequestMap());
    }

    public interface Api {
        @FormUrlEncoded
        @Headers({"Accept-Encoding:gzip"})
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @FieldMap Map<String, String> map);
    }

    /**
     * Empty, so only the GenericResp wrapper carries anything the caller can read from the reply.
     */
    public static class Entity {

    }
}
