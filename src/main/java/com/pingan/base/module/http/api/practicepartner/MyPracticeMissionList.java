/*
 * Loads one page of exercises pushed to the user, with progress for each: best score, finish
 * counts, pass state, end date and remaining attempts. Unlike MyExerciseList, curPage and
 * numPerPage are marked as required parameters. Exercise uses the same status codes and checks as
 * MyExerciseList. Its robot info has the same shape but is a separate nested class.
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

public class MyPracticeMissionList extends XJLApi<GenericResp<MyPracticeMissionList.Entity>> {
    /**
     * Marked required, unlike the paging fields in MyExerciseList. As primitive ints they always
     * hold a value.
     */
    @ApiParam
    private final int curPage;
    @ApiParam
    private final int numPerPage;
    @ApiParam
    private String exerciseFrom = "";

    public MyPracticeMissionList(int curPage, int numPerPage) {
        this.curPage = curPage;
        this.numPerPage = numPerPage;
    }

    public MyPracticeMissionList(int curPage, int numPerPage, String exerciseFrom) {
        this.curPage = curPage;
        this.numPerPage = numPerPage;
        this.exerciseFrom = exerciseFrom;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_MY_PUSHED_EXERCISE_LIST), getRequestMap());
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
        public int fullListSize;

        public static class Exercise {
            /**
             * The score and counts arrive as Strings, so callers must parse them before doing
             * arithmetic.
             */
            public String bestScore;
            public String finishCount;
            public boolean hasPassed;
            public String notFinishCount;
            public String totalCount;
            public String count;
            public String coverPath;
            public String exerciseId;
            public String exerciseName;
            public ItrainRobotBasicInfo itrainRobotBasicInfo;
            public int itrainType;
            private String status; //1:练习中 2:练习完成 3:任务完成
            public String endDate;
            /**
             * remainTrainNum is an int, while the counts above are Strings.
             */
            public int remainTrainNum;

            public boolean isMissionComplete() {
                // Same literal-first comparison as in MyExerciseList. Only "3" returns true here,
                // and a null status gives false.
                return "3".equals(status);
            }

            public boolean isProcessing() {
                return "1".equals(status);
            }

            public boolean isPracticeComplete() {
                return "2".equals(status);
            }

            public static class ItrainRobotBasicInfo {
                public String ageRange;
                public String customerName;
                public String exerciseName;
                public String job;
            }
        }
    }
}
