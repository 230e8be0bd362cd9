/*
 * Loads the cards of one exercise, together with exercise-wide flags for voice checking, voice
 * registration and ranking. exerciseId is always set. exerciseFrom is optional and stays null when
 * the one-argument constructor is used. Entity and CardBean keep their raw integer codes private
 * and expose them only through boolean checks, each of which is true for exactly one code.
 */
package com.pingan.base.module.http.api.practicepartner;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class MissionCardList extends XJLApi<GenericResp<MissionCardList.Entity>> {

    @ApiParam
    private final String exerciseId;

    /**
     * Non-final so the one-argument constructor can leave it null.
     */
    @ApiParam(required = false)
    private String exerciseFrom;

    public MissionCardList(String exerciseId) {
        this.exerciseId = exerciseId;
    }

    public MissionCardList(String exerciseId, String exerciseFrom) {
        this.exerciseId = exerciseId;
        this.exerciseFrom = exerciseFrom;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_GET_QUESBANK_CARD), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {
        /**
         * Raw codes from the reply. Only 1 means on in the checks below, so 0, or a field absent
         * from the reply and left at 0, reads as off.
         */
        private int needCheckVoice;
        private int userVoiceStatus;
        private int needRankingList;
        public String exerciseName;
        public ArrayList<CardBean> list;

        /**
         * 是否需要声纹校验
         */
        public boolean needVerifyVP() {
            return needCheckVoice == 1;
        }

        /**
         * VPR是否已注册
         */
        public boolean isVPRegistered() {
            return userVoiceStatus == 1;
        }

        /**
         * 排行榜是否开启
         */
        public boolean isRankingListOpen() {
            return needRankingList == 1;
        }

        public static class CardBean {
            public String attempt;
            public String desc;
            public boolean isPass;
            public int learnCount;
            public int level;
            public boolean lock;
            public double maxSocre;
            public String orderNum;
            public String quesBankId;
            public String quesBankName;
            public List<RankInfoBean> rankUserHeadList;
            public int stageType;
            public int timeLimited;// 限制时间
            private int voiceCheckStatus;//1:校验成功 2:校验失败


            /**
             * isMissionType is true for stageType 1 and isPracticeType for 0. Any other value
             * makes both checks false.
             */
            public boolean isMissionType() {
                return 1 == stageType;
            }

            public boolean isPracticeType() {
                return stageType == 0;
            }

            /**
             * The value 1 is the only one isVerifySuccess accepts, and 2 the only one
             * isVerifyFailed accepts. A 0 or any other code makes both false.
             */
            public boolean isVerifySuccess() {
                return 1 == voiceCheckStatus;
            }

            public boolean isVerifyFailed() {
                return 2 == voiceCheckStatus;
            }
        }

    }
}
