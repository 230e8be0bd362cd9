/*
 * Requests one page of the mixed push-course list with a GET. The constructor sets type and
 * pageNo, and pageSize stays fixed at 10. build() sends the APP_QUERY_PUSH_COURSE_LIST server-host
 * URL with the map from getRequestMap() as query parameters. The reply is parsed straight into a
 * GenericResp of PushCourseListEntity.
 */
package com.pingan.course.module.pushcourse.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.pushcourse.core.entity.PushCourseListEntity;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 混合课程列表
 */
public class MixPushCourseListApi extends XJLApi<GenericResp<PushCourseListEntity>> {

    @ApiParam
    private final int type;

    /**
     * The default of 1 never survives, because the only constructor always assigns pageNo.
     */
    @ApiParam
    private int pageNo = 1;

    @ApiParam
    private final int pageSize = 10;

    public MixPushCourseListApi(int type, int pageNo) {
        this.type = type;
        this.pageNo = pageNo;
    }

    @Override
    public Flowable<GenericResp<PushCourseListEntity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_QUERY_PUSH_COURSE_LIST), getRequestMap());
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<PushCourseListEntity>> of(
                @Url String url,
                @QueryMap Map<String, String> queryMap);
    }
}
