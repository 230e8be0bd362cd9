/*
 * Requests one page of recommended items for the study center. The constructor stores pageNo and
 * pageSize in final @ApiParam fields, and build() passes the server URL and the base class's
 * request map to the Retrofit Api interface. The reply decodes into Entity, a paged list of
 * CellItemInfo with a flag that tells whether more pages follow.
 */
package com.pingan.course.module.mine.core.http.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.pahome.core.entity.CellItemInfo;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class StudyCenterRecommendApi extends XJLApi<GenericResp<StudyCenterRecommendApi.Entity>> {

    @ApiParam
    private final int pageNo;
    @ApiParam
    private final int pageSize;

    public StudyCenterRecommendApi(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    /**
     * Nothing is sent until the returned Flowable is subscribed. Each subscription issues a new
     * request with the same page values, so fetching the next page means building a new instance.
     */
    @Override
    public Flowable<GenericResp<StudyCenterRecommendApi.Entity>> build() {
        return createApi(StudyCenterRecommendApi.Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_LEARNING_CENTER_RECOMMEND)
                , getRequestMap());
    }

    /**
     * Paging reply: pageNo and pageSize echo the page served, total counts all items, and haveMore
     * tells whether another page exists. For instance, a total of 25 at pageSize 10 means the
     * third page holds 5 items.
     */
    public class Entity {
        private boolean haveMore;

        private int pageNo;

        private int pageSize;

        private int total;

        private List<CellItemInfo> data;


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
        public List<CellItemInfo> getData() {
            return data;
        }

        public void setData(List<CellItemInfo> data) {
            this.data = data;
        }
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<StudyCenterRecommendApi.Entity>> of(@Url String url, @QueryMap Map<String, String> reqMap);
    }
}
