/*
 * Fetches a room's quiz activity with a GET to LIVE_GETLIVEANSWERINFOBYID and parses it into
 * Subject. Subject holds the activity details and a list of Question, each with its Option list.
 * Question derives answers from its string fields: participant count, single or multiple choice,
 * the correct option labels, first or last position, and pushed state.
 */
package com.pingan.module.live.live.core.http;

import com.blankj.utilcode.util.ObjectUtils;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.util.JsonUtils;
import com.pingan.module.live.temp.util.TransformationHelper;
import com.pingan.module.live.util.NumberUtil;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class GetSubjectInfo extends XJLApi<GenericResp<GetSubjectInfo.Subject>> {

    @ApiParam
    public String roomId;

    public GetSubjectInfo(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public Flowable<GenericResp<Subject>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_GETLIVEANSWERINFOBYID),
                getRequestMap());
    }

    public static class Subject {
        public String activityName;  // 答题活动名称（等同于红包名称）
        public String priceContent;  // 获奖规则信息
        public String priceType;  // 获奖方式
        public String questionCount;  // 总题目数
        public List<Question> questionList;
    }

    public static class Question {
        // 多选
        private static final String MULTI_SELECT = "0";
        // 单选
        private static final String SINGLE_SELECT = "1";
        /**
         * The isPush value that marks a question whose result was pushed; any other value counts
         * as not pushed.
         */
        private static final int QUESTION_PUSH = 1;

        public String answerTimes;  // 答题时间
        public String correctCount;  // 答对人数
        public String errorCount;  // 答错人数
        public int isPush;  //是否推送过公布结果(0:未推送 1:已推送)
        public List<Option> options;
        public String questionId;
        public String questionName;
        public String questionScore;  // 得分
        public String questionType;  // 题型(0:多选 1：单选)
        public String sort;  // 第几题
        public String total;  // 所有题目数量

        /**
         * Counts participants as correct plus wrong answers, each read as an int with 0 as
         * fallback: "12" and "3" give 15, and a missing count adds nothing.
         */
        public int getJoinCount() {
            return NumberUtil.getIntValue(correctCount, 0) +
                    NumberUtil.getIntValue(errorCount, 0);
        }

        /**
         * Only questionType "1" is single choice; "0" and any other value, null included, give
         * false.
         */
        public boolean isSingleSelect() {
            return SINGLE_SELECT.equals(questionType);
        }

        /**
         * Builds a string of labels for the correct options by appending
         * TransformationHelper.getOptionIndex(i) in list order. If the options at index 0 and 2
         * are correct, the result is the label for 0 followed by the label for 2. A null or empty
         * list gives an empty string.
         */
        public String getCorrectResult() {
            if (ObjectUtils.isEmpty(options)) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < options.size(); i++) {
                Option option = options.get(i);
                if (option.isCorrect()) {
                    sb.append(TransformationHelper.getOptionIndex(i));
                }
            }
            return sb.toString();
        }

        /**
         * 该题是否是第一题
         */
        public boolean isFirst() {
            // sort must be non-null here; the check is a plain text match with "1".
            return sort.equals("1");
        }

        /**
         * 该题是否是最后一道题
         */
        public boolean isLast() {
            // Compares sort with total as text, so both must use the same formatting; sort must be
            // non-null.
            return sort.equals(total);
        }

        public void setPushed() {
            isPush = QUESTION_PUSH;
        }

        public boolean isPushed() {
            return QUESTION_PUSH == isPush;
        }

        public String toJsonStr() {
            return JsonUtils.javaObj2String(this);
        }
    }

    public static class Option {
        private static final String CORRECT = "1";
        private static final String ERROR = "0";

        public String answerNum;
        public String isCorrect; //正确(1:正确  0：错误)
        public String optionContent;
        public String optionId;

        /**
         * Only "1" marks a correct option; "0", null or any other value is treated as wrong.
         */
        public boolean isCorrect() {
            return CORRECT.equals(isCorrect);
        }
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Subject>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    /**
     * Team data with its own JSON form via toJsonStr; isFull is an int flag not interpreted here.
     */
    public static class TeamInfo {
        /**
         * 团队ID
         */
        public String teamId;
        public int isFull;

        public String toJsonStr(){
            return JsonUtils.javaObj2String(this);
        }
    }

    /**
     * Holds activity details like those in Subject plus sponsorAnswerUser, without the questions,
     * and has its own JSON form.
     */
    public static class SubjectDesc {
        public String activityName;  // 答题活动名称（等同于红包名称）
        public String priceContent;  // 获奖规则信息
        public String priceType;  // 获奖方式
        public String sponsorAnswerUser;

        public String toJsonStr(){
            return JsonUtils.javaObj2String(this);
        }
    }
}
