/*
 * Builds a GET request for one page of the user's e-book courses. The constructor stores the four
 * caller values, plus a constant courseware type, in final @ApiParam fields. build() takes the
 * server URL and the base class's request map and hands both to the Retrofit interface Api. The
 * Flowable it returns carries the decoded GenericResp<MyBookEntity>.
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

public class MyEbookListApi extends XJLApi<GenericResp<MyBookEntity>> {

    @ApiParam
    private final int courseType;

    @ApiParam
    private final int pushCourseType;

    @ApiParam
    private final int pageNo;

    @ApiParam
    private final int pageSize;

    @ApiParam
    private final int coursewareType;

    public MyEbookListApi(int courseType, int pushCourseType, int pageNo, int pageSize) {
        this.courseType = courseType;
        this.pushCourseType = pushCourseType;
        this.pageNo = pageNo;
        this.pageSize = pageSize;

        // courseware type 6: e-book
        coursewareType = 6;
    }

    @Override
    public Flowable<GenericResp<MyBookEntity>> build() {
        // Retrofit sends nothing until the returned Flowable is subscribed, and each subscription
        // issues a new request built from the same final fields.
        return createApi(Api.class).of(
                getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_MY_EBOOK_COURSE_LIST),
                getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<MyBookEntity>> of(@Url String url, @QueryMap Map<String, String> reqMap);
    }
}
