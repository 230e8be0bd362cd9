/*
 * Requests one batch of subscribed content with a GET, starting at the row passed to the
 * constructor. startRowNum sits in a final @ApiParam field that nothing in this class reads.
 * build() sends only getRequestMap() as query parameters to the subscription list address on the
 * server host. The reply is decoded into Entity, which carries the items together with an
 * endRowNum.
 */
package com.pingan.course.module.mine.core.http.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.course.module.mine.core.entity.SubscriptionListItemBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class SubscriptionListApi extends XJLApi<GenericResp<SubscriptionListApi.Entity>> {

    /**
     * Final and set once, so asking for another starting row needs a new instance.
     */
    @ApiParam
    private final int startRowNum;

    public SubscriptionListApi(int startRowNum) {
        this.startRowNum = startRowNum;
    }

    @Override
    public Flowable<GenericResp<SubscriptionListApi.Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_QUERY_SUBSCRIBE_LIST), getRequestMap());
    }

    public static class Entity extends XJLResp{

        private int endRowNum;
        /**
         * getData and setData read and write this field, so callers reach the items through
         * getData even though the field is named subscribeContents. It is null until it is set.
         */
        private List<SubscriptionListItemBean> subscribeContents;

        public int getEndRowNum() {
            return endRowNum;
        }

        public void setEndRowNum(int endRowNum) {
            this.endRowNum = endRowNum;
        }

        public List<SubscriptionListItemBean> getData() {
            return subscribeContents;
        }

        public void setData(List<SubscriptionListItemBean> subscribeContents) {
            this.subscribeContents = subscribeContents;
        }
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<SubscriptionListApi.Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }
}
