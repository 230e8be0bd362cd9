/*
 * Saves an action plan's execution result. The constructor copies selected values from an
 * ActionPlanEntity into a RequestEntity. build() POSTs that body, with the request map as query
 * parameters, to the save endpoint. The reply Entity declares no fields, so callers only see the
 * GenericResp wrapper's outcome.
 */
package com.pingan.course.module.trainingcourse.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.trainingcourse.core.entity.ActionPlanEntity;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 保存行动计划 执行结果
 */

public class SaveActionPlanResultApi extends XJLApi<GenericResp<SaveActionPlanResultApi.Entity>> {
    /**
     * Built once in the constructor, so later setter calls on the source entity are not reflected
     * in the sent body.
     */
    private final RequestEntity reqBody;

    /**
     * The argument is read immediately. Passing null throws NullPointerException inside
     * RequestEntity.
     */
    public SaveActionPlanResultApi(ActionPlanEntity activityDetailRespBean) {

        this.reqBody = new RequestEntity(activityDetailRespBean);
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_SAVEACTIONPLANRESULT), getRequestMap(), reqBody);
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Entity>> of(
                @Url String url, @QueryMap Map<String, String> params, @Body RequestEntity entity);
    }

    public static class RequestEntity {
        private final String actionPlanResultId;
        private final String editFeedback;
        private final String feedbackConfirmOpinion;
        private final String feedbackConfirmStatus;
        private final String identityType;
        private final String problemDescription;
        private final String problemSolution;
        private final String summaryOfTraining;
        private final String trainingClassId;
        private final List<ActionPlanEntity.PlanFeedbackRespListBean> planFeedbackRespList;
        private final List<ActionPlanEntity.PlanImplementRespListBean> planImplementRespList;

        private final String leaderUserId;

        public RequestEntity(ActionPlanEntity entity) {
            this.actionPlanResultId = entity.getActionPlanResultId();
            // editFeedback takes the feedback status turned into text by String.valueOf, so a
            // status of 1 is sent as the string 1. identityType below is converted the same way.
            this.editFeedback = String.valueOf(entity.getFeedBackStatus());
            this.feedbackConfirmOpinion = entity.getFeedbackConfirmOpinion();
            this.feedbackConfirmStatus = entity.getFeedbackConfirmStatus();
            this.identityType = String.valueOf(entity.getIdentityType());
            this.problemDescription = entity.getProblemDescription();
            this.problemSolution = entity.getProblemSolution();
            this.summaryOfTraining = entity.getSummaryOfTraining();
            this.trainingClassId = entity.getTrainingClassId();
            // Both lists are the objects returned by the entity's getters, taken as they are and
            // not rebuilt here.
            this.planFeedbackRespList = entity.getPlanFeedbackRespList();
            this.planImplementRespList = entity.getPlanImplementRespList();
            this.leaderUserId = entity.getLeaderUserId();
        }
    }

    /**
     * Declares nothing, so any payload in the reply is not kept.
     */
    public static class Entity {
    }
}
