/*
 * Lists the user's medals. build issues a GET to the medal-list path on the server host, with
 * getRequestMap() as query parameters, and the envelope wraps a list of Medal entries.
 */
package com.pingan.base.module.http.api.user.medal;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 我的勋章列表
 */
public class QueryMedalList extends XJLApi<GenericResp<List<QueryMedalList.Medal>>> {

    @Override
    public Flowable<GenericResp<List<QueryMedalList.Medal>>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_QUERY_MEDAL_LIST), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<List<QueryMedalList.Medal>>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    /**
     * One medal entry. Its fields are public and filled from the reply, and count keeps Java's
     * default of 0 if it is never set.
     */
    public static class Medal {
        public String medalName;
        /** 勋章说明 */
        public String explain;
        /** 获得该勋章的人数 */
        public int count;
    }
}
