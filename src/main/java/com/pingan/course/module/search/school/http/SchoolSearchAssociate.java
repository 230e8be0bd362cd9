/*
 * Describes the GET request that fetches keyword suggestions as the user types. build creates the
 * Retrofit interface, resolves the associate URL on the server host and sends getRequestMap as
 * query parameters. The response body maps onto Entity, which holds a list of suggestion strings.
 */
package com.pingan.course.module.search.school.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 直播联想搜索
 */

public class SchoolSearchAssociate extends XJLApi<GenericResp<SchoolSearchAssociate.Entity>> {

    @ApiParam
    private final String search;

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null.
     */
    @ApiParam
    private String requestId;

    public SchoolSearchAssociate(String search) {
        this.search = search;
    }

    public SchoolSearchAssociate(String search, String requestId) {
        this.search = search;
        this.requestId = requestId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_LIVE_SCHOOL_ASSOCIATE), getRequestMap());
    }

    public interface Api {

        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> paramMap);
    }

    public static class Entity {
        /**
         * Stays null when the response has no data field. Callers must check it before iterating.
         */
        private List<String> data;
        public List<String> getData() {
            return data;
        }

        public void setData(List<String> data) {
            this.data = data;
        }
    }
}
