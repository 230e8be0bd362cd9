/*
 * Loads one page of the user's exercises and decodes it into Entity, which holds the list plus
 * paging counters. Both paging parameters are optional. Each Exercise keeps its status code
 * private and exposes three checks against the string codes "1", "2" and "3".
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

public class MyExerciseList extends XJLApi<GenericResp<MyExerciseList.Entity>> {

    /**
     * Primitive ints, so a value is always held, even when the caller passes 0.
     */
    @ApiParam(required = false)
    private final int curPage;
    @ApiParam(required = false)
    private final int numPerPage;

    public MyExerciseList(int curPage, int numPerPage) {
        this.curPage = curPage;
        this.numPerPage = numPerPage;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_MY_EXERCISE_LIST), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {
        public List<Exercise> list;
        public int pageNumber;
        public int objectsPerPage;
        /**
         * Paging counters arrive here as ints, unlike MyPracticeRecordList, where the same names
         * are Strings.
         */
        public int fullListSize;

        public static class Exercise {
            public String count;
            public String coverPath;
            public String exerciseId;
            public String exerciseName;
            public ItrainRobotBasicInfo itrainRobotBasicInfo;
            public int itrainType;
            private String status; //1:练习中 2:练习完成 3:任务完成

            public boolean isMissionComplete() {
                // The comparison starts from the literal, so a null status makes all three checks
                // return false instead of throwing.
                return "3".equals(status);
            }

            public boolean isProcessing() {
                return "1".equals(status);
            }

            public boolean isPracticeComplete() {
                return "2".equals(status);
            }

            /**
             * Decoded from the nested itrainRobotBasicInfo object. Its exerciseName is a separate
             * field from the outer Exercise.exerciseName.
             */
            public static class ItrainRobotBasicInfo {
                public String ageRange;
                public String customerName;
                public String exerciseName;
                public String job;
            }
        }
    }
}
