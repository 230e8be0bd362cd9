/* One page of the courses suggested for a staff member's KPI or position push, optionally under one tag. */
package com.pingan.course.module.pushcourse.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.pahome.core.entity.CoursewareInfo;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class PushCourseDevelopmentListApi extends XJLApi<GenericResp<PushCourseDevelopmentListApi.Entity>> {
    @ApiParam
    private final int type;
    @ApiParam
    private final String tagId;
    @ApiParam
    private final String pushId;
    @ApiParam
    private final String subordinateUserId;
    @ApiParam
    private final int pageNo;
    @ApiParam
    private final int pageSize;

    /**
     * A null tagId, pushId or subordinateUserId is stored as an empty string, so each parameter
     * still has a defined value when no tag, push or staff member is given.
     */
    public PushCourseDevelopmentListApi(int type, String tagId, String pushId, String subordinateUserId, int pageNo, int pageSize) {
        this.type = type;
        this.tagId = tagId == null ? "" : tagId;
        this.pushId = pushId == null ? "" : pushId;
        this.subordinateUserId = subordinateUserId == null ? "" : subordinateUserId;
        // pageNo and pageSize pass through unchecked; what zero or negative values return is left
        // to the server.
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_PUSH_COURSE_DEVELOPMENT_LIST), getRequestMap());
    }

    public static class Entity {
        /**
         * The page's courses, with no flag saying whether another page follows.
         */
        public List<CoursewareInfo> data;
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> queryMap);
    }
}
