/*
 * Queries the current quiz state of a room with a GET to LIVE_REACCESS and parses it into
 * StateResult. The reply's answerStatus code gives the step the quiz is at, and the is* methods
 * test it against the five known codes. The reply also carries the current question id and
 * position.
 */
package com.pingan.module.live.live.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class GetSubjectState extends XJLApi<GenericResp<GetSubjectState.StateResult>> {

    @ApiParam
    String roomId;

    public GetSubjectState(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public Flowable<GenericResp<StateResult>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_REACCESS),
                getRequestMap());
    }

    /**
     * questionSort and startTime are kept as strings; nothing here parses them.
     */
    public static class StateResult {
        /**
         * The five codes are distinct values, so at most one is* method returns true for a given
         * reply.
         */
        public static final String STATUS_PUSH_INFO = "1001";// 推送题目
        public static final String STATUS_PUSH_RESULT = "1002";// 推送结果
        public static final String STATUS_PUSH_SCORE = "1003";// 推送分数
        public static final String STATUS_PUSH_RANK = "1004";// 推送排名
        public static final String STATUS_SUBJECT_FINISHED = "1005";// 答题结束

        /**
         * 推送结果码
         */
        public String answerStatus;

        public String questionId;

        /**
         * 当前第几道题
         */
        public String questionSort;

        /**
         * 直播id
         */
        public String roomId;

        public boolean sponsorId;

        /**
         * 出题开始时间
         */
        public String startTime;

        /**
         * Each check calls equals on the constant, so a null answerStatus makes every check false
         * rather than throwing.
         */
        public boolean isPushInfo() {
            return STATUS_PUSH_INFO.equals(answerStatus);
        }

        public boolean isPushResult() {
            return STATUS_PUSH_RESULT.equals(answerStatus);
        }

        public boolean isPushScore() {
            return STATUS_PUSH_SCORE.equals(answerStatus);
        }

        public boolean isPushRank() {
            return STATUS_PUSH_RANK.equals(answerStatus);
        }

        public boolean isSubjectFinished() {
            return STATUS_SUBJECT_FINISHED.equals(answerStatus);
        }
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<StateResult>> of(@Url String url, @QueryMap Map<String, String> params);
    }

}
