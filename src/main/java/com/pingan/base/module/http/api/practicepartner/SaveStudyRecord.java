/*
 * Sends an exercise id, a question bank id and a stage type as the query of a GET to the
 * save-study-record endpoint, and reads back a studyRecordId in Entity. The two constructors
 * differ only in how stageType is supplied.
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

/**
 * 能力演练
 * save study record
 */
public class SaveStudyRecord extends XJLApi<GenericResp<SaveStudyRecord.Entity>> {

    @ApiParam private final String exerciseId;
    @ApiParam private final String quesBankId;
    @ApiParam private final int stageType;

    public SaveStudyRecord(String exerciseId, String quesBankId, boolean stageType) {
        this.exerciseId = exerciseId;
        this.quesBankId = quesBankId;
        // The boolean form is inverted: true sends stageType 0 and false sends 1, so new
        // SaveStudyRecord(e, q, true) makes the same request as the int form given 0.
        this.stageType = stageType ? 0 : 1;
    }

    public SaveStudyRecord(String exerciseId, String quesBankId, int stageType) {
        this.exerciseId = exerciseId;
        this.quesBankId = quesBankId;
        // The int form passes the value through unchanged, so values other than 0 and 1 can be
        // sent only through this constructor.
        this.stageType = stageType;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_SAVE_STUDY_RECORD), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map);
    }

    public static class Entity {
        public String studyRecordId;
    }
}
