/*
 * Loads one page of business items through a GET to the APP_QUERY_CATEGORY_OR_SEMINAR_LIST
 * address. Each item has an id, a numeric type, a name and an image URL. pageNo and pageSize are
 * final @ApiParam fields that build() never reads itself; the request sends getRequestMap() as the
 * query string.
 */
package com.pingan.course.module.mine.core.http.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.model.XJLResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class SubscriptionManagerApi extends XJLApi<GenericResp<SubscriptionManagerApi.Entity>> {

    @ApiParam
    private final int pageNo;
    @ApiParam
    private final int pageSize;

    /**
     * Both values are stored unchecked, and because the fields are final, each page needs a new
     * instance.
     */
    public SubscriptionManagerApi(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    @Override
    public Flowable<GenericResp<SubscriptionManagerApi.Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_QUERY_CATEGORY_OR_SEMINAR_LIST), getRequestMap());
    }

    public static class Entity extends XJLResp {

        /**
         * Null until set, and getData returns it as is, so callers must handle a null list.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Has getters but no setters or constructor, so nothing in this code assigns its fields.
         * They stay null or 0 until the reply is mapped into them.
         */
        public static class DataBean {

            private String businessId;
            /**
             * A plain int with no constants here, so its meaning is decided by the server.
             */
            private int businessType;
            private String businessName;
            private String imgUrl;

            public String getBusinessId() {
                return businessId;
            }

            public int getBusinessType() {
                return businessType;
            }

            public String getBusinessName() {
                return businessName;
            }

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<SubscriptionManagerApi.Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

}
