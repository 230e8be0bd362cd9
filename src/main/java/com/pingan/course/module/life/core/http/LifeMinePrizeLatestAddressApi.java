/*
 * Builds a GET to the prize latestAddress path on the server host and reads the reply's body into
 * an Entity of four receiver strings. The request has no fields of its own, so its whole query
 * comes from getRequestMap.
 */
package com.pingan.course.module.life.core.http;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** The address the user last gave for a prize, to fill the next prize's form. */
public class LifeMinePrizeLatestAddressApi extends XJLApi<GenericResp<LifeMinePrizeLatestAddressApi.Entity>> {

    static final String PATH = "/clientapi/live/life/prize/latestAddress.do";

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, PATH), getRequestMap());
    }

    /**
     * Fields are only read through these getters and nothing here sets them. A field the reply
     * does not fill stays null.
     */
    public static class Entity {
        private String receiverName;
        private String receiverPhoneNum;
        private String receiverAddressArea;
        private String receiverAddressDetail;

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhoneNum() {
            return receiverPhoneNum;
        }

        public String getReceiverAddressArea() {
            return receiverAddressArea;
        }

        public String getReceiverAddressDetail() {
            return receiverAddressDetail;
        }
    }
}
