/*
 * Fetches the detail of one saved question by its id and decodes it into Entity. The result holds
 * the npcName and images, the reference answer with its keywords and analysis, and
 * masterAnswerRecordList, a list of MasterAnswers recordings. build points the Api GET at the
 * favourite-question-detail endpoint and uses getRequestMap as the query.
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

/**
 * 收藏的答案详情
 */
public class QAnswerDetail extends XJLApi<GenericResp<QAnswerDetail.Entity>> {

    @ApiParam
    private final String questionId;

    public QAnswerDetail(String questionId) {
        // questionId is the only request value, and nothing in this class validates it before the
        // request is built.
        this.questionId = questionId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST,
                APIUrlConstants.COMMON_FRAMEWORK_FAVORITE_QUESTION_DETAIL), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map);
    }

    public static class Entity{

        public String npcName;
        public String photo;
        public String imagePath;
        public String questionId;
        public String questionName;
        public String questionAnswer;
        public String answerKeywords;
        public String answerAnalyse;
        /**
         * needHideAnswer is stored exactly as received, and nothing in this class acts on it.
         */
        public boolean needHideAnswer;
        public List<MasterAnswers> masterAnswerRecordList;

    }

    public static class MasterAnswers {

        public String masterImage;
        public String masterName;
        public String masterSound;
        public int audioTime;
    }
}
