/*
 * Requests playback for a recorded answer, sending its quesRecordId as a GET query parameter. The
 * reply is decoded as GenericResp wrapping an Entity that has no fields.
 */
package com.pingan.base.module.http.api.practicepartner;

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

public class PlayQuesRecordVoice extends XJLApi<GenericResp<PlayQuesRecordVoice.Entity>> {

    @ApiParam
    private final String quesRecordId;

    public PlayQuesRecordVoice(String quesRecordId) {
        this.quesRecordId = quesRecordId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_QUESTION_PLAY_QUESRECORD_VOICE), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    /**
     * Has no fields, so nothing from the reply body is kept on this object.
     */
    public static class Entity {

    }
}
