/*
 * Loads one page of the user's completed question-bank records. The paging values are optional.
 * Unlike the other list replies, the paging counters arrive as Strings, and getFullListSize
 * converts the total to an int. Each Record exposes its stage type and pass state through boolean
 * checks on integer codes.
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

public class MyPracticeRecordList extends XJLApi<GenericResp<MyPracticeRecordList.Entity>> {

    @ApiParam(required = false)
    private final int curPage;
    @ApiParam(required = false)
    private final int numPerPage;

    public MyPracticeRecordList(int curPage, int numPerPage) {
        this.curPage = curPage;
        this.numPerPage = numPerPage;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_QUESTION_MY_QUESBANK_RECORD_LIST), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {
        public String fullListSize;
        public List<Record> list;
        public String objectsPerPage;
        public String pageNumber;

        public int getFullListSize() {
            // Integer.valueOf parses the string and the result is unboxed. "25" gives 25, while
            // null or a non-numeric value such as "" throws NumberFormatException.
            return Integer.valueOf(fullListSize);
        }

        public static class Record {
            public String completedDate;
            public String exercisesId;
            /**
             * Private code, read only through isPass(). Only 1 counts as passed.
             */
            private int isPass;
            public int itrainType;
            public double passScore;
            public String quesBankId;
            public String quesBankName;
            public double scoreTotal;
            public int stageType;
            public String studyRecordId;
            public int timeLimited;

            /**
             * Same stage codes as MissionCardList.CardBean: 1 for mission and 0 for practice. Any
             * other value is false for both checks.
             */
            public boolean isMissionType() {
                return 1 == stageType;
            }

            public boolean isPracticeType() {
                return stageType == 0;
            }

            public boolean isPass() {
                return isPass == 1;
            }
        }
    }
}
