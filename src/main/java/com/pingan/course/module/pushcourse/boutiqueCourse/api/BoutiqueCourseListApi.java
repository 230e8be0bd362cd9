/*
 * Requests one page of boutique courses of a given type from the server and maps the reply into a
 * paged response entity. build() resolves the full URL from the server host and a fixed path
 * constant, then hands it with the map from getRequestMap() to the Retrofit GET interface,
 * returning a Flowable that does nothing until a caller subscribes. The @ApiParam fields hold the
 * page size, page number and type for the request. Entity carries the paging counters next to the
 * list of CoursewareInfo.
 */
package com.pingan.course.module.pushcourse.boutiqueCourse.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.course.module.pahome.core.entity.CoursewareInfo;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class BoutiqueCourseListApi extends XJLApi<GenericResp<BoutiqueCourseListApi.Entity>> {
    @ApiParam
    int pageSize = 10;
    @ApiParam
    int pageNo;
    @ApiParam
    String type;

    /**
     * The type string and page number are stored as given, with no range or null check.
     */
    public BoutiqueCourseListApi(String type, int pageNo) {
        this.type = type;
        this.pageNo = pageNo;
    }


    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST,
                APIUrlConstants.APP_PUSH_BOUTIQUE_COURSE_LIST), getRequestMap());
    }


    public interface Api {
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map);
    }

    public static class Entity extends XJLResp {
        /**
         * haveMore and haveMoreAsInt are filled independently from the response; neither is
         * derived from the other here, so they can disagree.
         */
        private boolean haveMore;
        private int haveMoreAsInt;
        private int pageNo;
        private int pageQuantity;
        private int total;

        private int pageSize;
        /**
         * Stays null when the response carries no data, so callers must check before iterating.
         */
        private List<CoursewareInfo> data;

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

        public int getPageQuantity() {
            return pageQuantity;
        }

        public void setPageQuantity(int pageQuantity) {
            this.pageQuantity = pageQuantity;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getHaveMoreAsInt() {
            return haveMoreAsInt;
        }

        public void setHaveMoreAsInt(int haveMoreAsInt) {
            this.haveMoreAsInt = haveMoreAsInt;
        }

        public boolean isHaveMore() {
            return haveMore;
        }

        public void setHaveMore(boolean haveMore) {
            this.haveMore = haveMore;
        }

        public List<CoursewareInfo> getData() {
            return data;
        }

        public void setData(List<CoursewareInfo> data) {
            this.data = data;
        }
    }
}
