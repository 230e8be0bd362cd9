/*
 * Asks the server to score an answer text for a question with a GET request and decodes the reply
 * straight into Entity. Entity extends XJLResp and adds a QuesRecordItemEntity body, so this
 * request uses its own response class instead of GenericResp.
 */
package com.pingan.base.module.http.api.practicepartner;

import com.pingan.base.module.http.model.practice.QuesRecordItemEntity;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.XJLResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class MakeScore extends XJLApi<MakeScore.Entity> {

    @ApiParam
    private final String answer;
    @ApiParam
    private final String questionId;

    public MakeScore(String answer, String questionId) {
        // Unlike CommitAnswer, which posts the answer, this request puts it in the query string,
        // so a longer answer makes a longer URL.
        this.answer = answer;
        this.questionId = questionId;
    }

    @Override
    public Flowable<Entity> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_FAVORITE_MAKE_SCORE), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<Entity> of(@Url String url, @QueryMap Map<String, String> params);
    }

    /**
     * Extending XJLResp lets the base response fields and the body decode into one object.
     */
    public static class Entity extends XJLResp {
        public QuesRecordItemEntity body;
    }
}
