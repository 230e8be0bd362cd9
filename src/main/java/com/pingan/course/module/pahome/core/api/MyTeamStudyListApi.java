/*
 * Fetches a page of team members' study records, narrowed by a search string, from
 * APP_GET_MY_TEAM_STUDY_LIST. All parameters are final and set once in the constructor, and
 * build() sends a GET through Api with the inherited request map. The reply is decoded as Entity,
 * which extends XJLResp and exposes its paging fields and MyTeamStudy list through getters and
 * setters rather than public fields.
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

/**
 * 名称：我的团队学习情况列表
 */
public class MyTeamStudyListApi extends XJLApi<GenericResp<MyTeamStudyListApi.Entity>> {

    @ApiParam
    private final int pageNo;
    @ApiParam
    private final int pageSize;
    @ApiParam
    private final String searchStr;

    /**
     * The search string comes first in the argument list, ahead of the page number and page size.
     */
    public MyTeamStudyListApi(String searchStr, int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.searchStr = searchStr;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_GET_MY_TEAM_STUDY_LIST), getRequestMap());
    }


    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<MyTeamStudyListApi.Entity>> of(@Url String url, @QueryMap Map<String, String> map);
    }

    /**
     * Holds the same paging fields as the other list Entity classes, but they are private behind
     * accessors, and the class inherits from XJLResp instead of standing alone.
     */
    public static class Entity extends XJLResp {

        private boolean haveMore;
        private int haveMoreAsInt;
        private int pageNo;
        private int pageQuantity;
        private int pageSize;
        private int total;
        /**
         * These are the page's MyTeamStudy records; getData hands back this list field directly.
         */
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
