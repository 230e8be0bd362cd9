/*
 * Fetches the user's study-task totals with a GET to a fixed statisticStudyTask path. The class
 * declares no request fields, so the query string is whatever getRequestMap() produces by default.
 * Entity holds four counts and two durations, which are kept as strings exactly as the server
 * sends them.
 */
package com.pingan.course.module.mine.core.http.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.model.XJLResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * description:  我的学习统计,所有学习任务统计数量
 * <p>
 */
public class LearnTaskApi extends XJLApi<GenericResp<LearnTaskApi.Entity>> {
    /**
     * With no constructor arguments, every instance sends an identical request, so one instance
     * can be rebuilt to refresh the totals.
     */
    @Override
    public Flowable<GenericResp<Entity>> build() {
        return this.<Api>createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, "/clientapi/misc/studyTask/statisticStudyTask.do"), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map);
    }

    /**
     * The counts are independent fields. Nothing here checks that finished, unfinished and overdue
     * add up to total, so compute nothing from that sum without checking it first.
     */
    public static class Entity extends XJLResp {
        private int finishedTotal;
        private int overdueTotal;
        private int total;
        private int unfinishedTotal;
        /**
         * Both durations are Strings, so their unit and format are whatever the server returned.
         * Parse them before doing any arithmetic, and treat null as absent.
         */
        private String totalStudyDuration;
        private String coursesStudiedTime;

        public int getFinishedTotal() {
            return finishedTotal;
        }

        public void setFinishedTotal(int finishedTotal) {
            this.finishedTotal = finishedTotal;
        }

        public int getOverdueTotal() {
            return overdueTotal;
        }

        public void setOverdueTotal(int overdueTotal) {
            this.overdueTotal = overdueTotal;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getUnfinishedTotal() {
            return unfinishedTotal;
        }

        public void setUnfinishedTotal(int unfinishedTotal) {
            this.unfinishedTotal = unfinishedTotal;
        }

        public String getTotalStudyDuration() {
            return totalStudyDuration;
        }

        public void setTotalStudyDuration(String totalStudyDuration) {
            this.totalStudyDuration = totalStudyDuration;
        }

        public String getCoursesStudiedTime() {
            return coursesStudiedTime;
        }

        public void setCoursesStudiedTime(String coursesStudiedTime) {
            this.coursesStudiedTime = coursesStudiedTime;
        }
    }
}
