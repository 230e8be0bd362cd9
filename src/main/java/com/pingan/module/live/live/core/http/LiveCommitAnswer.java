/*
 * Commits the user's answer (the chosen options, joined by commas) to a subject question, with the
 * seconds it took; the reply tells whether it was right.
 */
package com.pingan.module.live.live.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import io.reactivex.Flowable;
import java.util.Map;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class LiveCommitAnswer extends XJLApi<GenericResp<LiveCommitAnswer.Entity>> {

    @ApiParam
    public String questionId;

    @ApiParam
    public String options;

    @ApiParam
    public Long answerTime;

    @ApiParam
    public String roomId;

    @ApiParam
    public Integer answerType;

    @ApiParam
    public String teamId;

    public LiveCommitAnswer(String questionId, String options, Long answerTime, String roomId, Integer answerType, String teamId) {
        this.questionId = questionId;
        this.options = options;
        this.answerTime = answerTime;
        this.roomId = roomId;
        this.answerType = answerType;
        this.teamId = teamId;
    }

    @Override
    public Flowable<GenericResp<LiveCommitAnswer.Entity>> build() {
        return this.createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_COMMITANSWER), getRequestMap());
    }

    public interface Api {
        /**
         * The parameters travel in the query string even though the method is POST.
         */
        @POST
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<LiveCommitAnswer.Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {
        /**
         * Reads false when the reply leaves it out, since a boolean field defaults to false.
         */
        public boolean correct;
        
        public boolean isCorrect() {
            return correct;
        }
        
        @Override
        public String toString() {
            // Only correct is printed, for example "Entity{correct=true}".
            return "Entity{correct=" + correct + "}";
        }
    }
}
