/*
 * Asks the server for the voice-conversion status of a question bank within an exercise, together
 * with the speakers available for it, one SpeakerBean per voice. build issues a GET to the
 * voice-convert endpoint with getRequestMap as its query, and the Flowable yields
 * GenericResp<Entity>.
 */
package com.pingan.base.module.http.api.practicepartner;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 分角色多音库model
 */

public class QuestionVoiceInfoApi extends XJLApi<GenericResp<QuestionVoiceInfoApi.Entity>> implements Serializable {

    @ApiParam
    private final String quesBankId;
    @ApiParam
    private final String exerciseId;

    public QuestionVoiceInfoApi(String quesBankId, String exerciseId) {
        this.quesBankId = quesBankId;
        this.exerciseId = exerciseId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST,
                APIUrlConstants.COMMON_FRAMEWORK_IFLYVOICE_GET_QUESBANK_VOICE_CONVERT), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map);
    }

    public static class Entity {

        public int voiceConvertStatus;
        public List<SpeakerBean> speakerList;
    }

    /**
     * SpeakerBean implements Serializable while Entity does not, so a speaker, or a serializable
     * list of speakers, can be written with Java serialization but a whole Entity cannot.
     */
    public static class SpeakerBean implements Serializable {

        public String imgUrl;
        public String name;
        /**
         * voiceType is kept as the raw int from the response, and no mapping is done here.
         */
        public int voiceType;
    }
}
