/*
 * Fetches a paged list of questions from the server's favorite-question endpoint and maps the JSON
 * into Entity.Question records. A caller creates an instance with a page range, then calls build
 * to get a Flowable. The request is a GET, its query string comes from getRequestMap, and the
 * reply arrives wrapped in GenericResp.
 */
package com.pingan.base.module.http.api.practicepartner;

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

public class SignQuestionList extends XJLApi<GenericResp<SignQuestionList.Entity>> {

    @ApiParam
    private final int pageStart;
    @ApiParam
    private final int pageEnd;

    /**
     * Both bounds are stored exactly as given; nothing here checks that pageStart is at most
     * pageEnd or that either one is non-negative.
     */
    public SignQuestionList(int pageStart, int pageEnd) {
        this.pageStart = pageStart;
        this.pageEnd = pageEnd;
    }

    @Override
    public Flowable<GenericResp<SignQuestionList.Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_FAVORITE_QUESTION_LIST), getRequestMap());
    }

    public interface Api {
        @GET
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<SignQuestionList.Entity>> of(
                @Url String url, @QueryMap Map<String, String> params
        );
    }

    public static class Entity {
        public List<Question> data;

        /**
         * Every field is a String, historyHighScore included, so a caller must parse a score
         * before comparing it.
         */
        public static class Question {
            public String questionBankId;
            public String questionBankName;
            public String exerciseId;
            public String exerciseName;
            public String questionId;
            public String questionName;
            public String historyHighScore;
        }
    }
}
