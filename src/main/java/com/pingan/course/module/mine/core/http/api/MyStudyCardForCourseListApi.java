/* One page of the courses of a study card (APP_LEARN_CARD_PAGE_COURSE). */
package com.pingan.course.module.mine.core.http.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.mine.core.entity.CourseInStudyCard;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * A single GET for one page of the courses in one study card. The three final fields are fixed by
 * the constructor, so each page needs a new instance.
 */
public class MyStudyCardForCourseListApi extends XJLApi<GenericResp<MyStudyCardForCourseListApi.Entity>> {

    @ApiParam
    private final String learnCardId;
    @ApiParam
    private final int pageNo;
    @ApiParam
    private final int pageSize;

    public MyStudyCardForCourseListApi(String learnCardId, int pageNo, int pageSize) {
        this.learnCardId = learnCardId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // Resolves the course-page path against the server host and sends getRequestMap() as the
        // query string. The Flowable is cold, so nothing is sent until it is subscribed.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_LEARN_CARD_PAGE_COURSE), getRequestMap());
    }

    /**
     * The response body: the page number the server answered with and that page's courses. data
     * stays null unless the response fills it.
     */
    public static class Entity {
        private int pageNo;
        private List<CourseInStudyCard> data;

        public int getPageNo() {
            return pageNo;
        }

        public List<CourseInStudyCard> getData() {
            return data;
        }
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> reqMap);
    }
}
