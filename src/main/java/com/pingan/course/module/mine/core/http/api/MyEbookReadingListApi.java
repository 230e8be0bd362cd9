/*
 * Builds a GET request for one page of e-books from the reading-list endpoint, filtered only by
 * page number, page size and the fixed courseware type. The constructor fills the final @ApiParam
 * fields, and build() passes the server URL and the base class's request map to the Retrofit Api
 * interface.
 */
package com.pingan.course.module.mine.core.http.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.mine.core.entity.MyBookEntity;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class MyEbookReadingListApi extends XJLApi<GenericResp<MyBookEntity>> {

    @ApiParam
    private final int pageNo;

    @ApiParam
    private final int pageSize;

    @ApiParam
    private final int coursewareType;

    /**
     * There is no range check on pageNo or pageSize: zero, negative or very large values are
     * stored exactly as given.
     */
    public MyEbookReadingListApi(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;

        // courseware type 6: e-book
        coursewareType = 6;
    }

    @Override
    public Flowable<GenericResp<MyBookEntity>> build() {
        return createApi(Api.class).of(
                getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_COURSE_MY_EBOOK_COURSE_READING_LIST),
                getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<MyBookEntity>> of(@Url String url, @QueryMap Map<String, String> reqMap);
    }
}
