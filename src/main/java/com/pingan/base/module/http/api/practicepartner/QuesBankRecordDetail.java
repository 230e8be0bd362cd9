/*
 * Loads one ranked attempt at a question bank, identified by its record id, and decodes it into
 * Entity. Entity holds the attempt's rank, score, time taken and like counts, the user who made
 * it, and a list of recorded answers. Each QuesVoiceVO answer may carry DrawStepRecordResp steps,
 * and it also holds playback fields that the screen fills in itself. build sends a GET to the
 * record-detail endpoint, with getRequestMap as the query.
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
 * 能力演练
 * 我的排名搜索
 */
public class QuesBankRecordDetail extends XJLApi<GenericResp<QuesBankRecordDetail.Entity>> {

    @ApiParam private final String quesBankRecordId;

    public QuesBankRecordDetail(String quesBankRecordId) {
        this.quesBankRecordId = quesBankRecordId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST,
                APIUrlConstants.COMMON_FRAMEWORK_QUESBANK_RECORD_DETAIL), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map);
    }

    public static class Entity {

        public String enterRankTime;
        public int takeTime;
        public int rank;
        public double score;
        public String quesBankId;
        public String quesBankName;
        public int likeCount;
        public int playVoiceCount;
        public boolean liked;
        public List<QuesVoiceVO> quesVoiceList;

        public String userHeadImg;
        public String userId;
        public String userNickName;
        public String sex;
        public List<String> likeUserImgList;

        /**
         * The check is null-safe and case-sensitive: only exactly "F" gives true, so null, "M" or
         * "f" all give false.
         */
        public boolean isFemale() {
            return "F".equals(sex);
        }
    }

    public static class QuesVoiceVO {

        public String quesRecordId;
        public String questionName;
        public String answerVoiceUrl;
        /**
         * This audioTime is a float, unlike the int audioTime in DrawStepRecordResp, so fractional
         * durations in the response are kept.
         */
        public float audioTime;
        public int playCount;
        public int dialogueType;

        //扩展的界面使用的字段
        public int currentPlayIndex;
        public boolean isPlaying;

        public List<DrawStepRecordResp> drawStepList;
        /**
         * These three lists start as null rather than empty, so readers must null-check them
         * before iterating; nothing in this class fills them.
         */
        public List<String> jsonFileList = null;
        public List<String> audioDataList = null;
        public List<String> jsonDataList = null;
    }

    public static class DrawStepRecordResp {

        public String idMlnItrainQuestionRecord;
        public int orderNo;
        public String drawJsonFile;
        public int isPass;
        public String scoreDrawStr;
        public String scoreTotalStr;
        public String scoreExplainStr;
        public String answerAudioFilePath;
        public int audioTime;
        public String answer;
    }
}
