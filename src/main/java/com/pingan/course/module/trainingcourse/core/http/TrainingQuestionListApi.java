/*
 * Lists a training class's questionnaires with a GET request, filtered by answer state and by one
 * or more questionnaire types. The constructor turns the haveJoin index and the type varargs into
 * string query parameters. build sends them with the shared map, and the reply Entity extends
 * XJLResp with the list in body.
 */
package com.pingan.course.module.trainingcourse.core.http;

import android.text.TextUtils;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.course.module.trainingcourse.core.entity.TrainingQuestion;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 问卷调查列表
 */
public class TrainingQuestionListApi extends XJLApi<TrainingQuestionListApi.Entity> {

    /**
     * 未作答
     */
    public static final int QUERY_NOT_LEARN = 0;
    /**
     * 已完成
     */
    public static final int QUERY_HAS_LEARN = 1;
    /**
     * 全部
     */
    public static final int QUERY_ALL_LEARN = 2;

    /**
     * 行动计划
     */
    public static final int QUESTION_ACTION_PLANE = 0;
    /**
     * 评估-反应评估（问卷调查）
     */
    public static final int QUESTION_AFTER_TRAINING = 1;
    /**
     *    行为改变调查
     */
    public static final int QUESTION_BEHAVIOR_CHANGE_SURVEY = 5;
    /**
     * 评估-学习评估（摸底测试）
     */
    public static final int QUESTION_BEFORE_TRAINING = 2;
    public static final int QUESTION_INTERVIEW_TRAINING = 3;
    public static final int QUESTION_TRACK_SURVEY = 4;
    /**
     * 供应商问卷调查
     */
    public static final int QUESTIONNAIRE_SUPPLIER = 6;

    @ApiParam
    private final String trainingClassId;

    @ApiParam(required = false)
    private final String useType; //查询问卷的类型，（0、行动计划，1、评估-反应评估，2、评估-学习评估）, 0,1或者空，如果是供应商问卷调查问卷是6

    @ApiParam(required = false)
    private final String haveJoin; //是否参加过该问卷（true参加过，false没有参加过，空或者没有这个字段，都查），默认查所有

    public TrainingQuestionListApi(String trainingClassId, int haveJoinIndex, Integer... useTypeArray) {
        this.trainingClassId = trainingClassId;

        String type = "";
        // Joins the types with commas, then drops the trailing comma: (1, 5) builds "1,5," and
        // then "1,5". With no types the string stays empty and the trim is skipped. A null element
        // becomes "null", and a null array throws.
        for (Integer integer : useTypeArray) {
            type += integer + ",";
        }
        if (!TextUtils.isEmpty(type)) {
            type = type.substring(0, type.length() - 1);
        }
        useType = type;

        // 0 (QUERY_NOT_LEARN) sends "false" and 1 (QUERY_HAS_LEARN) sends "true". 2
        // (QUERY_ALL_LEARN), or any other value, sends an empty string.
        if (haveJoinIndex == 0) {
            haveJoin = "false";
        } else if (haveJoinIndex == 1) {
            haveJoin = "true";
        } else {
            haveJoin = "";
        }
    }

    @Override
    public Flowable<Entity> build() {
        Api api = createApi(Api.class);
        String url = getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_QUERYQUESTION);
        return api.of(url, getRequestMap());
    }

    public interface Api {

        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<Entity> of(@Url String url, @QueryMap Map<String, String> map);
    }

    public static class Entity extends XJLResp {

        public List<TrainingQuestion> body;

    }
}
