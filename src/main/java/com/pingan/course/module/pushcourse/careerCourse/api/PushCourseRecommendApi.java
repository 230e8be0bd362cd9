/* The courses recommended for a staff member's career push under one course tag. */
package com.pingan.course.module.pushcourse.careerCourse.api;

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
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * A request for the recommended courses. The body's data field holds the course list.
 */
public class PushCourseRecommendApi extends XJLApi<GenericResp<PushCourseRecommendApi.Entity>> {

    @ApiParam
    private final String userId;
    @ApiParam
    private final String empId;
    @ApiParam
    private final String pushType;
    @ApiParam
    private final String tagId;

    /**
     * Every parameter is a String, pushType included, so callers convert numbers themselves.
     */
    public PushCourseRecommendApi(String userId, String empId, String pushType, String tagId) {
        this.userId = userId;
        this.empId = empId;
        this.pushType = pushType;
        this.tagId = tagId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // Builds a GET to the recommend-course path on the server host. Retrofit sends each entry
        // of getRequestMap() as a query parameter.
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_PUSH_RECOMMEND_COURSE_LIST), getRequestMap());
    }

    public interface Api {
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map);
    }

    public static class Entity {
        private List<CoursewareInfo> data;

        /**
         * May be null when the response has no data, so callers check it before use.
         */
        public List<CoursewareInfo> getData() {
            return data;
        }
    }
}
