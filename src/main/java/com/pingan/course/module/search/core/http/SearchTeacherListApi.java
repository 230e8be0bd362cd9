/*
 * Requests instructors matching a keyword from APP_SEARCH_MORE_INSTUCTOR, with a page size of 15:
 * build() creates the Retrofit interface below and calls it with the server-host URL and the
 * request map, returning a Flowable of GenericListResp<TeacherInfo>.
 */
package com.pingan.course.module.search.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericListResp;
import com.pingan.course.module.mine.core.entity.TeacherInfo;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class SearchTeacherListApi extends XJLApi<GenericListResp<TeacherInfo>> {

    @ApiParam
    private final String searchWord;
    @ApiParam
    public int pageNo;
    /**
     * Final and fixed at 15, so only pageNo, which is public, can change after construction.
     */
    @ApiParam
    private final int pageSize = 15;

    public SearchTeacherListApi(int pageNo, String searchWord) {
        this.pageNo = pageNo;
        this.searchWord = searchWord;
    }

    @Override
    public Flowable<GenericListResp<TeacherInfo>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_SEARCH_MORE_INSTUCTOR), getRequestMap());
    }

    public interface Api {
        /**
         * Asks the server for a gzip-compressed reply on each call.
         */
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericListResp<TeacherInfo>> of(@Url String url, @QueryMap Map<String, String> options);
    }
}
