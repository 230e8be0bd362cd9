/*
 * Builds a paged GET query for cart courses. The constructor arguments fill the fields marked
 * @ApiParam. build() sends the server-host cart URL with the map from getRequestMap() as query
 * parameters. The reply's Entity carries one page of CourseCart items plus paging counters. There
 * is no request body, so everything travels in the query string.
 */
package com.pingan.course.module.pushcourse.core.api;

import android.text.TextUtils;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.pushcourse.core.entity.CourseCart;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class CourseCartListApi extends XJLApi<GenericResp<CourseCartListApi.Entity>> {

    @ApiParam
    private final int type;

    @ApiParam
    private final int pageNo;

    /**
     * Fixed at 100 per page, so callers only choose pageNo.
     */
    @ApiParam
    private final int pageSize = 100;

    @ApiParam
    private String pushId = "";

    @ApiParam(required = false)
    private String subordinateUserId;

    /**
     * This form leaves subordinateUserId null; that field is the only parameter marked required =
     * false.
     */
    public CourseCartListApi(int type, int pageNo, String pushId) {
        this.type = type;
        this.pageNo = pageNo;
        // TextUtils.isEmpty is true for both null and "", so a missing pushId is stored as an
        // empty string rather than null.
        this.pushId = TextUtils.isEmpty(pushId) ? "" : pushId;
    }

    public CourseCartListApi(int type, int pageNo, String pushId, String subordinateUserId) {
        this.type = type;
        this.pageNo = pageNo;
        this.pushId = TextUtils.isEmpty(pushId) ? "" : pushId;
        this.subordinateUserId = subordinateUserId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_COURSE_LEADER_COURSE_CART), getRequestMap());
    }

    public static class Entity {
        public List<CourseCart> data;
        public int total;
        public int pageSize;
        public int pageNo;
        public int pageQuantity;
        /**
         * Both a boolean and an int form of the more-pages flag are mapped, and callers pick which
         * one to read.
         */
        public boolean haveMore;
        public int haveMoreAsInt;
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(
                @Url String url,
                @QueryMap Map<String, String> queryMap);
    }
}
