/*
 * Lists the user's e-book courses page by page through a GET to APP_MY_EBOOK_COURSE_LIST. The
 * constructor takes the caller's filters and paging and fixes two request values itself.
 * getRequestMap() then supplies the query for build(). Entity returns MineCourseItem rows with
 * haveMore and total, which drive further paging.
 */
package com.pingan.course.module.mine.core.http.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.mine.core.entity.MineCourseItem;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * description: 我的电子书
 * <p>
 */
public class MineEbookApi extends XJLApi<GenericResp<MineEbookApi.Entity>> {


    @ApiParam
    private final int courseType;
    @ApiParam
    private final int pageNo;
    @ApiParam
    private final int pageSize;
    @ApiParam
    private final int coursewareType;
    @ApiParam
    private final int pushCourseType;
    @ApiParam
    private final int isFinishFilter;
    /**
     * The date strings are passed on untouched, with no format change or null check, unlike the
     * month handling in LearnDurationList.
     */
    @ApiParam
    private final String startDate;
    @ApiParam
    private final String endDate;

    /**
     * The argument order differs from the field order: isFinishFilter comes second, before pageNo
     * and pageSize. Swapping these int arguments still compiles and sends the wrong values.
     */
    public MineEbookApi(int courseType, int isFinishFilter, int pageNo, int pageSize, String startDate,String endDate) {
        this.courseType = courseType;
        // pushCourseType is always 0 and coursewareType always 6. Callers cannot choose other
        // values for either through this class.
        this.pushCourseType = 0;
        this.isFinishFilter = isFinishFilter;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.coursewareType = 6;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return this.<Api>createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_MY_EBOOK_COURSE_LIST), getRequestMap());
    }


    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    /**
     * haveMore tells the caller whether to request pageNo + 1. For example, with total 45 and
     * pageSize 20, page 3 is the last and holds 5 items. data stays null if the reply omits it.
     */
    public static class Entity {

        private boolean haveMore;
        private int pageNo;
        private int pageSize;
        private int total;
        private List<MineCourseItem> data;

        public boolean isHaveMore() {
            return haveMore;
        }

        public void setHaveMore(boolean haveMore) {
            this.haveMore = haveMore;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<MineCourseItem> getData() {
            return data;
        }

        public void setData(List<MineCourseItem> data) {
            this.data = data;
        }
    }

}
