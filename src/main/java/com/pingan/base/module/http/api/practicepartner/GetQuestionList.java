/*
 * Fetches a page of questions from a question bank and decodes them into Entity. Entity also
 * carries flags for answer editing, answer hiding and voice checking. The paging values and
 * voiceType are optional parameters, while quesBankId is required. Entity turns integer flags into
 * booleans, and each Question turns its type code and semicolon-separated keywords into easier
 * forms.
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

public class GetQuestionList extends XJLApi<GenericResp<GetQuestionList.Entity>> {
    @ApiParam(required = false)
    private final int curPage;
    @ApiParam(required = false)
    private final int numPerPage;
    @ApiParam
    private final String quesBankId;

    /**
     * Not final, because the constructor may leave it unset.
     */
    @ApiParam(required = false)
    private int voiceType;

    public GetQuestionList(int curPage, int numPerPage, String quesBankId,int voiceType) {
        this.curPage = curPage;
        this.numPerPage = numPerPage;
        this.quesBankId = quesBankId;
        // Only non-negative values are stored. A negative argument such as -1 leaves the field at
        // int's default 0, the same value as passing 0.
        if (voiceType > -1) {
            this.voiceType = voiceType;
        }
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_QUESTION_GET_QUESTION_LIST), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {
        public List<Question> list;
        public int questionSize;
        public int needEditAnswer;// 随心练习是否可编辑  0:否 1:是


        public boolean needHideAnswer;
        private int needCheckVoice;//是否需要声纹校验

        /**
         * 题库的声纹认证是否打开
         */
        public boolean needVerifyVP() {
            // Only exactly 1 returns true. A 0, any other code, or a field absent from the reply
            // and left at 0 all read as false.
            return 1 == needCheckVoice;
        }

        /**
         * 随心练的答案是否可编辑
         */
        public boolean answerEditable() {
            // Same rule as needVerifyVP: the value 1 is the only one that returns true.
            return 1 == needEditAnswer;
        }

        /**
         * Implements Serializable, so a question can go through Java serialization. Its fields are
         * only Strings and ints, which need no extra handling.
         */
        public static class Question implements Serializable{
            public String answerAnalyse;
            public String answerKeywords;

            public String imagePath;
            public String npcName;

            public String photo;
            public String questionAnswer;
            public String questionId;
            public String questionName;
            public int questionType;

            public int voiceType;
            public String voiceUrl;

            public boolean isQuestionType() {
                // Returns true only for questionType 1. Other codes, such as 0, return false.
                return 1 == questionType;
            }

            public String[] getKeywords() {
                // Splits on ';' and passes null through as null. "a;b" gives [a, b], and "a;b;"
                // also gives [a, b] because trailing empty parts are dropped. An empty string
                // gives one empty element.
                return answerKeywords == null ? null : answerKeywords.split(";");
            }

        }
    }
}
