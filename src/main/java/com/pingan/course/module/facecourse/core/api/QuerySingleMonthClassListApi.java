/*
 * Loads one page of face-course classes for a given start time. The constructor stores the course
 * id, start time and paging values, and converts the published flag into a string. build() sends a
 * GET request to APP_QUERYCLASSLIST with getRequestMap() as the query map. The reply's Entity
 * carries the page of FaceCourse items together with a total count and a haveMore flag.
 */
package com.pingan.course.module.facecourse.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.facecourse.core.entity.FaceCourse;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 查询当前月份的所有数据
 */
public class QuerySingleMonthClassListApi extends XJLApi<GenericResp<QuerySingleMonthClassListApi.Entity>> {
    @ApiParam(required = false)
    private final String isPublishCourse;
    @ApiParam
    private final String faceCourseId;
    @ApiParam
    private final String startTime;
    @ApiParam
    private final int pageNo;
    @ApiParam
    private final int pageSize;

    public QuerySingleMonthClassListApi(String faceCourseId, String startTime, int pageNo, int pageSize, boolean isPublishCourse) {
        this.faceCourseId = faceCourseId;
        this.startTime = startTime;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        // Same conversion as the month-plan request: false sends "0", and true sends an empty
        // string.
        if (!isPublishCourse) {
            this.isPublishCourse = String.valueOf(0);
        } else {
            this.isPublishCourse = "";
        }
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // A GET request with no body; the paging values travel only in the query map.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_QUERYCLASSLIST), getRequestMap());
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> options);
    }

    /**
     * Holds one page of FaceCourse items. total and haveMore come from the reply, and the setters
     * allow all three values to be replaced after parsing.
     */
    public static class Entity {
        private List<FaceCourse> data;
        private int total;
        private boolean haveMore;

        public boolean isHaveMore() {
            return haveMore;
        }

        public void setHaveMore(boolean haveMore) {
            this.haveMore = haveMore;
        }

        public void setData(List<FaceCourse> data) {
            this.data = data;
        }

        public List<FaceCourse> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }


    }
}
