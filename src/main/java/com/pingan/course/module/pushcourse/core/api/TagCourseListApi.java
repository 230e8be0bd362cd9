/*
 * Requests one page of courses for a push-course category with a GET. The constructor sets
 * queryCondition, categoryId and pageNo, and pageSize stays at 15; all four are fields marked
 * @ApiParam. build() sends the APP_COURSE_LIST_BY_PUSH_COURSE_CATEGORY server-host URL with the
 * map from getRequestMap() as query parameters. The reply's Entity holds a list of CoursewareInfo
 * plus paging counters.
 */
package com.pingan.course.module.pushcourse.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.pahome.core.entity.CoursewareInfo;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 标签课程列表
 * pageSize 15
 */
public class TagCourseListApi extends XJLApi<GenericResp<TagCourseListApi.Entity>> {

    @ApiParam
    private final int pageNo;

    @ApiParam
    private final int pageSize = 15;

    @ApiParam
    private final String queryCondition;

    @ApiParam
    private final String categoryId;

    /**
     * Neither string is checked, so null or empty values are stored as given.
     */
    public TagCourseListApi(String queryCondition, String categoryId, int pageNo) {
        this.queryCondition = queryCondition;
        this.categoryId = categoryId;
        this.pageNo = pageNo;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_COURSE_LIST_BY_PUSH_COURSE_CATEGORY), getRequestMap());
    }

    /**
     * Uses the same paging layout as CourseCartListApi.Entity but with CoursewareInfo items. Both
     * the boolean and the int form of the more-pages flag are mapped.
     */
    public static class Entity {
        public List<CoursewareInfo> data;
        public int total;
        public int pageSize;
        public int pageNo;
        public int pageQuantity;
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
