/*
 * Submits one answer for a question within a study record and receives tips and a total score.
 * Unlike the GET requests in this package, build() posts the parameters as a form-encoded body
 * through @FieldMap. The reply is decoded into GenericResp wrapping Entity.
 */
package com.pingan.base.module.http.api.practicepartner;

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

public class CommitAnswer extends XJLApi<GenericResp<CommitAnswer.Entity>> {

    @ApiParam
    private final String answer;
    @ApiParam
    private final String questionId;
    @ApiParam
    private final String studyRecordId;

    public CommitAnswer(String answer, String questionId, String studyRecordId) {
        this.answer = answer;
        this.questionId = questionId;
        this.studyRecordId = studyRecordId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_QUESTION_COMMIT_ANSWER), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @FieldMap Map<String, String> params);
    }

    /**
     * Filled from the reply. totalScore is a double, so a fractional score such as 87.5 keeps its
     * decimal part.
     */
    public static class Entity {
        public String tips;
        public double totalScore;
    }
}
