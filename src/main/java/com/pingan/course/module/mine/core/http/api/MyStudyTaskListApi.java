/*
 * Requests one page of learning tasks for a given user, filtered by pushType, learningProgress,
 * courseElectiveType and a startDate to endDate range. The constructor stores all eight values in
 * final @ApiParam fields. build() passes the server URL and the base class's request map to the
 * Retrofit Api interface. The reply decodes into Entity, which echoes the page position and says
 * whether more pages follow.
 */
package com.pingan.course.module.mine.core.http.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.course.module.mine.core.entity.MyStudyTask;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class MyStudyTaskListApi extends XJLApi<GenericResp<MyStudyTaskListApi.Entity>> {

    @ApiParam
    private final String userId;

    @ApiParam
    private final int pageNo;

    @ApiParam
    private final int pageSize;

    @ApiParam
    private final int pushType;

    @ApiParam
    private final int learningProgress;

    @ApiParam
    private final int courseElectiveType;

    @ApiParam
    private final String startDate;

    @ApiParam
    private final String endDate;

    /**
     * Every value is stored as given: userId and the dates may be null, and the ints are not
     * range-checked. Any rule about page numbering or valid filter codes lies outside this class.
     */
    public MyStudyTaskListApi(String userId, int pageNo, int pageSize, int pushType, int learningProgress,
                              int courseElectiveType, String startDate, String endDate) {
        this.userId = userId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.pushType = pushType;
        this.learningProgress = learningProgress;
        this.courseElectiveType = courseElectiveType;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public Flowable<GenericResp<MyStudyTaskListApi.Entity>> build() {
        return createApi(MyStudyTaskListApi.Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_LEARNING_TASK_LIST)
                , getRequestMap());
    }

    /**
     * Paging state for the caller. haveMore says whether another page exists, pageNo and pageSize
     * echo the page returned, and total counts all tasks. For example, a total of 45 at pageSize
     * 20 spans three pages, and the last one holds 5.
     */
    public static class Entity extends XJLResp {

        private boolean haveMore;

        private int pageNo;

        private int pageSize;

        private int total;

        private List<MyStudyTask> data;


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

        /**
         * Null when the reply has no data list.
         */
        public List<MyStudyTask> getData() {
            return data;
        }

        public void setData(List<MyStudyTask> data) {
            this.data = data;
        }
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<MyStudyTaskListApi.Entity>> of(@Url String url, @QueryMap Map<String, String> reqMap);
    }
}
