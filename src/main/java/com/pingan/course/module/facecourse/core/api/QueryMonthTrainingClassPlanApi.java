/*
 * Asks the server for a course's class schedule in a chosen month, for the student's view. The
 * constructor stores the course id and month, and turns the published flag into a string
 * parameter. build() sends a GET request to APP_TRAINING_CLASS_QUERY_MONTH_TRAINING_CLASS_PLAN
 * with getRequestMap() as the query map. The reply's data list holds DataBean entries that pair a
 * start time with a class count.
 */
package com.pingan.course.module.facecourse.core.api;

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
 * 学员查看指定月份的班级时间安排
 */
public class QueryMonthTrainingClassPlanApi extends XJLApi<GenericResp<QueryMonthTrainingClassPlanApi.Entity>> {
    @ApiParam(required = false)
    private final String isPublishCourse;
    @ApiParam
    private final String faceCourseId;
    @ApiParam
    private final String selectedMonth;

    public QueryMonthTrainingClassPlanApi(String faceCourseId, String selectedMonth, boolean isPublishCourse) {
        this.faceCourseId = faceCourseId;
        this.selectedMonth = selectedMonth;
        // The boolean becomes text: false sends "0", and true sends an empty string in place of a
        // value.
        if (!isPublishCourse) {
            this.isPublishCourse = String.valueOf(0);
        } else {
            this.isPublishCourse = "";
        }
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // A GET request with no body, so the three parameter fields reach the server only through
        // getRequestMap().
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_TRAINING_CLASS_QUERY_MONTH_TRAINING_CLASS_PLAN), getRequestMap());
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> options);
    }

    public static class Entity {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One schedule entry; classNum is read as an int and startTime is kept as raw text with no
         * parsing.
         */
        public static class DataBean {
            private int classNum;
            private String startTime;

            public int getClassNum() {
                return classNum;
            }

            public String getStartTime() {
                return startTime;
            }

        }
    }
}
