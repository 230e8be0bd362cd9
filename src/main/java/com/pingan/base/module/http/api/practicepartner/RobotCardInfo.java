/*
 * Retrieves the profile of the practice robot bound to an exercise. The profile covers the robot's
 * name, age range, job, background, sex and image, several int setting flags, the remaining
 * training count, a source URL with a timestamp, and a short list of ranked users. build sends
 * exerciseId as the query of a GET to the robot-by-exercise endpoint, and the Flowable yields
 * GenericResp<Entity>. Unlike the other response models, Entity keeps its fields private behind
 * getter and setter pairs, with RankListBean nested inside it.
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
 * 管理者返回的信息
 */
public class RobotCardInfo extends XJLApi<GenericResp<RobotCardInfo.Entity>> {

    @ApiParam private final String exerciseId;

    public RobotCardInfo(String exerciseId) {
        // exerciseId is the sole request value and is not checked here.
        this.exerciseId = exerciseId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST,
                APIUrlConstants.COMMON_FRAMEWORK_GET_IROBOT_BY_EXERCISE_ID), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map);
    }


    public static class Entity {

        /**
         * Every field is private and reached only through the accessors below; a field the
         * response never sets keeps its Java default of null, 0 or false.
         */
        private String defaultEmotion;
        private String exerciseName;
        private String ageRange;
        private String background;
        private String customerName;
        private String idItrainIrobotInfo;
        private String imageUrl;
        private String job;
        /**
         * The getter for this field is named isHasDrawNode, so any code that looks it up by
         * bean-style name must use that form.
         */
        private boolean hasDrawNode;
        private String sex;
        /**
         * These int fields are stored exactly as received; the class gives their values no meaning
         * and does no range checks.
         */
        private int openMicroEmotion;
        private int openSupervisionModel;
        private int stageType;
        private int remainTrainNumType;
        private int remainTrainNum;
        private String sourceUrl;
        /**
         * sourceTimestamp is a long, so values beyond the int range, such as millisecond
         * timestamps, fit without overflow.
         */
        private long sourceTimestamp;
        /**
         * rankList stays null if it is never set, and getRankList returns that same reference, so
         * callers must null-check it before iterating.
         */
        private List<RankListBean> rankList;

        public String getExerciseName() {
            return exerciseName;
        }

        public void setExerciseName(String exerciseName) {
            this.exerciseName = exerciseName;
        }

        public long getSourceTimestamp() {
            return sourceTimestamp;
        }

        public void setSourceTimestamp(long sourceTimestamp) {
            this.sourceTimestamp = sourceTimestamp;
        }

        public String getAgeRange() {
            return ageRange;
        }

        public void setAgeRange(String ageRange) {
            this.ageRange = ageRange;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getDefaultEmotion() {
            return defaultEmotion;
        }

        public void setDefaultEmotion(String defaultEmotion) {
            this.defaultEmotion = defaultEmotion;
        }

        public String getIdItrainIrobotInfo() {
            return idItrainIrobotInfo;
        }

        public void setIdItrainIrobotInfo(String idItrainIrobotInfo) {
            this.idItrainIrobotInfo = idItrainIrobotInfo;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public boolean isHasDrawNode() {
            return hasDrawNode;
        }

        public void setHasDrawNode(boolean hasDrawNode) {
            this.hasDrawNode = hasDrawNode;
        }

        /**
         * sex is returned as a raw string; unlike the other models in this package, this one has
         * no isFemale helper.
         */
        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSourceUrl() {
            return sourceUrl;
        }

        public void setSourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it are seen by every
         * later getRankList call.
         */
        public List<RankListBean> getRankList() {
            return rankList;
        }

        /**
         * Stores the given list by reference without copying, so later edits by the caller show
         * through this Entity.
         */
        public void setRankList(List<RankListBean> rankList) {
            this.rankList = rankList;
        }

        /**
         * The value is returned as stored; reading it together with remainTrainNumType is left to
         * callers.
         */
        public int getRemainTrainNum() {
            return remainTrainNum;
        }

        public void setRemainTrainNum(int remainTrainNum) {
            this.remainTrainNum = remainTrainNum;
        }

        public int getOpenMicroEmotion() {
            return openMicroEmotion;
        }

        public void setOpenMicroEmotion(int openMicroEmotion) {
            this.openMicroEmotion = openMicroEmotion;
        }

        public int getOpenSupervisionModel() {
            return openSupervisionModel;
        }

        public void setOpenSupervisionModel(int openSupervisionModel) {
            this.openSupervisionModel = openSupervisionModel;
        }

        public int getStageType() {
            return stageType;
        }

        public void setStageType(int stageType) {
            this.stageType = stageType;
        }

        public int getRemainTrainNumType() {
            return remainTrainNumType;
        }

        public void setRemainTrainNumType(int remainTrainNumType) {
            this.remainTrainNumType = remainTrainNumType;
        }

        /**
         * RankListBean is a static nested class, so it can be created without an Entity; each
         * entry holds only a user's id, nickname and head image URL.
         */
        public static class RankListBean {
            private String headImgUrl;
            private String userId;
            private String userNickName;

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public void setHeadImgUrl(String headImgUrl) {
                this.headImgUrl = headImgUrl;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }
        }
    }
}
