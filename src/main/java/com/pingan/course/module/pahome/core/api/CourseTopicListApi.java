/*
 * Pages through the courses of one special topic. A caller supplies a page number and topic id,
 * and build() sends a GET to APP_COURSE_TOPIC_LIST on the server host via Api. The reply is
 * decoded into Entity, whose haveMoreData() decides from the page's own size whether another page
 * should be requested.
 */
package com.pingan.course.module.pahome.core.api;

import com.pingan.base.util.CollectionUtil;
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
 * 通用课——专题的课程列表
 */
public class CourseTopicListApi extends XJLApi<GenericResp<CourseTopicListApi.Entity>> {

    @ApiParam
    private final int pageSize = 15;
    @ApiParam
    public int pageNo; //页码

    @ApiParam
    private final String specialTopicId; //专题id

    public CourseTopicListApi(int pageNo, String specialTopicId) {
        this.pageNo = pageNo;
        this.specialTopicId = specialTopicId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_COURSE_TOPIC_LIST), getRequestMap());
    }

    public static interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<CourseTopicListApi.Entity>> of(@Url String url, @QueryMap Map<String, String> requestMap);

    }

    public static class Entity {

        /**
         * Returns true only when data holds at least 15 items, which is a full page. Null or empty
         * data, or any shorter page, returns false: for example, 15 items gives true and 14 gives
         * false. The server's haveMore and haveMoreAsInt fields are not consulted.
         */
        public boolean haveMoreData() {
            //是否有下一页
            if (CollectionUtil.isEmpty(data)) {
                return false;
            } else if (data.size() >= 15) {
                return true;
            } else {
                return false;
            }
        }

        public List<CoursewareInfo> data;
        public boolean haveMore;
        public int haveMoreAsInt;
        public int pageNo;
        public int pageQuantity;
        public int pageSize;
        public int total;
    }
}
