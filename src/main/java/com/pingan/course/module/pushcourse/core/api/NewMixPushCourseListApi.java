/*
 * Has the same shape as MixPushCourseListApi and differs only in its endpoint constant
 * APP_NEW_QUERY_PUSH_COURSE_LIST and a public ERROR_CODE. type and pageNo come from the
 * constructor, and pageSize is fixed at 10. build() issues a GET with the map from getRequestMap()
 * as query parameters. The reply is parsed into a GenericResp of PushCourseListEntity.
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
 * 新版混合课程列表
 */
public class NewMixPushCourseListApi extends XJLApi<GenericResp<PushCourseListEntity>> {

    public static final int ERROR_CODE = 22092;

    @ApiParam
    private final int type;

    /**
     * The initializer of 1 is always overwritten, because the only constructor assigns pageNo.
     */
    @ApiParam
    private int pageNo = 1;

    /**
     * Fixed at 10, so only pageNo varies between requests. It is passed through unchecked.
     */
    @ApiParam
    private final int pageSize = 10;

    public NewMixPushCourseListApi(int type, int pageNo) {
        this.type = type;
        this.pageNo = pageNo;
    }

    @Override
    public Flowable<GenericResp<PushCourseListEntity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_NEW_QUERY_PUSH_COURSE_LIST), getRequestMap());
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<PushCourseListEntity>> of(
                @Url String url,
                @QueryMap Map<String, String> queryMap);
    }
}
