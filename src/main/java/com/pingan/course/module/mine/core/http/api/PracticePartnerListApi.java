/*
 * Describes a GET request for a list of subscription items that pages by row offset rather than by
 * page number. The constructor fixes startRowNum in an @ApiParam field. build() passes the server
 * URL and the base class's request map to the Retrofit Api interface. The reply decodes into
 * Entity, which carries the items and an endRowNum.
 */
package com.pingan.course.module.mine.core.http.api;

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

public class PracticePartnerListApi extends XJLApi<GenericResp<PracticePartnerListApi.Entity>> {

    /**
     * The field is final, so each new starting row needs a new instance of this class.
     */
    @ApiParam
    private final int startRowNum;

    public PracticePartnerListApi(int startRowNum) {
        this.startRowNum = startRowNum;
    }

    @Override
    public Flowable<GenericResp<PracticePartnerListApi.Entity>> build() {
        return createApi(PracticePartnerListApi.Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, "TODO"), getRequestMap());
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        public abstract Flowable<GenericResp<PracticePartnerListApi.Entity>> of(@Url String url, @QueryMap Map<String, String> reqMap);
    }

    public static class Entity extends XJLResp {

        private int endRowNum;

        private List<SubscriptionListItemBean> subscribeContents;
        
        public int getEndRowNum() {
            return endRowNum;
        }

        public void setEndRowNum(int endRowNum) {
            this.endRowNum = endRowNum;
        }

        /**
         * Returns subscribeContents: the accessor names getData and setData differ from the field
         * name they read and write.
         */
        public List<SubscriptionListItemBean> getData() {
            return subscribeContents;
        }

        public void setData(List<SubscriptionListItemBean> subscribeContents) {
            this.subscribeContents = subscribeContents;
        }
    }
}
