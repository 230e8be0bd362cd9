/*
 * Requests one page of the user's course list, filtered by required, isFinishFilter and a
 * startDate to endDate range. The sort type and push-course type are fixed as the strings "1" and
 * "0". The constructor fills eight final @ApiParam fields, and build() passes the server URL and
 * the base class's request map to the Retrofit Api interface. The reply decodes into Entity, which
 * holds the page of MineCourseItem rows and the totals.
 */
package com.pingan.course.module.mine.core.http.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.course.module.mine.core.entity.MineCourseItem;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class MyStudyTaskCardApi extends XJLApi<GenericResp<MyStudyTaskCardApi.Entity>> {

    @ApiParam
    private final String sortType;

    @ApiParam
    private final String pushCourseType;

    @ApiParam
    private final int curPage;

    @ApiParam
    private final int numPerPage;

    @ApiParam
    private final String required;

    @ApiParam
    private final int isFinishFilter;

    @ApiParam
    private final String startDate;

    @ApiParam
    private final String endDate;

    /**
     * required, startDate and endDate are stored as given, null included. No format or order check
     * is made here, so a start date after the end date is not caught by this class.
     */
    public MyStudyTaskCardApi(int curPage, int numPerPage, String required, int isFinishFilter, String startDate, String endDate) {
        this.sortType = "1";
        this.pushCourseType = "0";
        this.curPage = curPage;
        this.numPerPage = numPerPage;
        this.required = required;
        this.isFinishFilter = isFinishFilter;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public Flowable<GenericResp<MyStudyTaskCardApi.Entity>> build() {
        return createApi(MyStudyTaskCardApi.Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_MY_COURSES_LIST)
                , getRequestMap());
    }

    /**
     * Entity extends XJLResp, so the decoded payload carries the base response fields alongside
     * the list. courseNum is an int but totalNum is a String, so a caller who needs a number from
     * totalNum must parse it and handle a missing or non-numeric value.
     */
    public static class Entity extends XJLResp {

        private List<MineCourseItem> courseArr;

        private int courseNum;

        private String rv;

        private String totalNum;

        private int totalPage;

        /**
         * Returns null, not an empty list, when the reply carried no course list.
         */
        public List<MineCourseItem> getCourseArr() {
            return courseArr;
        }

        public void setCourseArr(List<MineCourseItem> courseArr) {
            this.courseArr = courseArr;
        }

        public int getCourseNum() {
            return courseNum;
        }

        public void setCourseNum(int courseNum) {
            this.courseNum = courseNum;
        }

        public String getRv() {
            return rv;
        }

        public void setRv(String rv) {
            this.rv = rv;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<MyStudyTaskCardApi.Entity>> of(@Url String url, @QueryMap Map<String, String> reqMap);
    }
}
