/*
 * Requests one page of the user's purchased courses. It sends the page size, page number and query
 * date as form fields in a gzip-accepting POST to the server host. The reply is decoded into
 * Entity, whose Body holds the page's Data items and a total.
 */
package com.pingan.base.module.http.api.course;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class BoughtCourseList extends XJLApi<BoughtCourseList.Entity> {

    @ApiParam
    private final int numPerPage;

    @ApiParam
    private final int curPage;

    @ApiParam
    private final String queryDate;

    public BoughtCourseList(int numPerPage, int curPage, String queryDate) {
        this.numPerPage = numPerPage;
        this.curPage = curPage;
        this.queryDate = queryDate;
    }

    @Override
    public Flowable<Entity> build() {
        // The URL is resolved against SERVER_HOST, and the request map is sent as form-encoded
        // fields.
        return createApi(Api.class).of(
                getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_MY_BOUGHT_COURSE_LIST),
                getRequestMap()
        );
    }

    public static class Entity {
        /**
         * The trailing comments on these fields show sample values from a response.
         */
        public String code; // "0"
        public String message; // "操作成功！",
        public int pageNo; // 1,
        public int pageSize; // 20,
        public int total; // 0,
        /**
         * Body carries its own total next to the outer one, and the two are read separately.
         */
        public Body body;

        public static class Body {
            /**
             * Can be null when the server omits the list, so callers must check it before
             * iterating.
             */
            public Data[] data;
            public int total;
        }

        public static class Data {
            public String courseCoverImage; // 课程图片
            public String courseTitle; // 课程标题
            public String storeCourseId; // 课程编号
            public int payStatus;//(0：未支付1：已支付2：无需支付)
            public int payPrice; // 价格
        }
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @FormUrlEncoded
        @POST
        Flowable<Entity> of(@Url String url, @FieldMap Map<String, String> params);
    }
}
