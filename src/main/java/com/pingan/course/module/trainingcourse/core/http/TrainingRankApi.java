/*
 * Fetches one page of student scores for a training class with a GET request. The caller gives the
 * page number and class id, while the page size is always 15; all three go out through the query
 * map. The reply pairs a page of RankUser entries and a haveMore flag with a separate userData
 * entry.
 */
package com.pingan.course.module.trainingcourse.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.trainingcourse.core.entity.RankUser;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class TrainingRankApi extends XJLApi<GenericResp<TrainingRankApi.Entity>> {


    @ApiParam
    private final int pageNo;

    @ApiParam
    private final int pageSize;

    @ApiParam
    private final String trainingClassId;


    public TrainingRankApi(int pageNo, String trainingClassId) {
        this.pageNo = pageNo;
        // Fixed, so callers page only by pageNo; the reply's haveMore tells whether a next page
        // exists.
        this.pageSize = 15;
        this.trainingClassId = trainingClassId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        Api api = createApi(Api.class);
        String url = getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_QUERYSTUDENTSCORE);
        return api.of(url, getRequestMap());
    }


    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map);
    }

    public static class PageData {
        public List<RankUser> data;
        public boolean haveMore;
        public int pageNo;
    }

    public static class Entity {
        public PageData pageData;
        public RankUser userData;
    }
}
