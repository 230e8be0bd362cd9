/*
 * Builds the paged GET request for team study records against the fixed older query path, and
 * defines the Entity it decodes into. It carries the same four parameters as
 * NewQueryTeamStudyInfoListApi but has no flag and no ERROR_CODE constant. build() gets a Retrofit
 * proxy from createApi, joins the server host with APP_QUERY_TEAM_STUDY_INFO_LIST, and sends the
 * request map as query parameters.
 */
package com.pingan.course.module.pahome.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.course.module.pahome.core.entity.MyTeamStudy;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class QueryTeamStudyInfoListApi extends XJLApi<GenericResp<QueryTeamStudyInfoListApi.Entity>> {
    @ApiParam
    private final String userId;
    @ApiParam
    private final int pageNo;
    @ApiParam
    private final int pageSize;
    @ApiParam
    private final String searchStr;

    /**
     * searchStr is the second argument but is declared last among the fields, so positional calls
     * must follow this order. The fields are final, so each page needs its own instance.
     */
    public QueryTeamStudyInfoListApi(String userId, String searchStr, int pageNo, int pageSize) {
        this.userId = userId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.searchStr = searchStr;
    }

    public interface Api {
        @GET
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // The path is fixed here, so this class always calls the older team study endpoint and
        // never the newer one.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants
                .APP_QUERY_TEAM_STUDY_INFO_LIST), getRequestMap());
    }


    /**
     * A separate copy of NewQueryTeamStudyInfoListApi.Entity with identical fields. The two are
     * distinct types and not interchangeable, so a change to the response shape has to be made in
     * both.
     */
    public static class Entity extends XJLResp {

        private boolean haveMore;
        private int haveMoreAsInt;
        private int pageNo;
        private int pageQuantity;
        private int pageSize;
        private int total;
        private List<MyTeamStudy> data;

        public boolean isHaveMore() {
            return haveMore;
        }

        public void setHaveMore(boolean haveMore) {
            this.haveMore = haveMore;
        }

        public int getHaveMoreAsInt() {
            return haveMoreAsInt;
        }

        public void setHaveMoreAsInt(int haveMoreAsInt) {
            this.haveMoreAsInt = haveMoreAsInt;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageQuantity() {
            return pageQuantity;
        }

        public void setPageQuantity(int pageQuantity) {
            this.pageQuantity = pageQuantity;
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

        public List<MyTeamStudy> getData() {
            return data;
        }

        public void setData(List<MyTeamStudy> data) {
            this.data = data;
        }
    }
}
