/*
 * Fetches one page of study-duration records for a user, month and course type. The constructor
 * normalises the month and reads the company id from the logged-in account. build() sends these
 * values as the query of a GET to APP_LEARN_DURATION_LIST. Entity returns the rows along with
 * paging markers.
 */
package com.pingan.course.module.mine.core.http.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.mine.core.entity.LearnDurationItem;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * description: 学习时长统计列表
 * <p>
 */
public class LearnDurationList extends XJLApi<GenericResp<LearnDurationList.Entity>> {


    /**
     * All six values are final and set once in the constructor, so paging forward means building a
     * new instance.
     */
    @ApiParam
    private final String userId;
    @ApiParam
    private final String month;
    @ApiParam
    private final int pageNo;
    @ApiParam
    private final int pageSize;
    @ApiParam
    private final int courseType;
    @ApiParam
    private final String enterpriseId;

    public LearnDurationList(String userId, String month, int pageNo, int pageSize, int courseType) {
        this.userId = userId;
        // Every dot becomes a hyphen, so a value shaped yyyy.MM becomes yyyy-MM, and a.b.c becomes
        // a-b-c. A null month throws NullPointerException here, before any request exists.
        this.month = month.replace(".","-");
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.courseType = courseType;
        // This is read once from the LoginBusiness singleton at construction, not at build(). An
        // account switch afterwards does not change the value an existing instance sends.
        this.enterpriseId = LoginBusiness.getInstance().getCompanyId();
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return this.<Api>createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_LEARN_DURATION_LIST), getRequestMap());
    }


    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    /**
     * The int fields read 0 and list reads null when the reply omits them. An empty page and a
     * missing page therefore look the same unless list is checked for null.
     */
    public static class Entity extends XJLResp {

        private int startRow;
        private int endRow;
        private int pageNum;
        private int prePage;
        private List<LearnDurationItem> list;

        public int getStartRow() {
            return startRow;
        }

        public void setStartRow(int startRow) {
            this.startRow = startRow;
        }

        public int getEndRow() {
            return endRow;
        }

        public void setEndRow(int endRow) {
            this.endRow = endRow;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPrePage() {
            return prePage;
        }

        public void setPrePage(int prePage) {
            this.prePage = prePage;
        }

        public List<LearnDurationItem> getList() {
            return list;
        }

        public void setList(List<LearnDurationItem> list) {
            this.list = list;
        }
    }
}
