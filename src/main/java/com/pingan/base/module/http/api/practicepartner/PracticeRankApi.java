/*
 * Builds a paged GET request for a question bank's leaderboard within an exercise and decodes the
 * reply into Entity. The constructor fixes every request value, and build joins the rank endpoint
 * constant to the server host and passes it with getRequestMap to the Retrofit interface Api. The
 * returned Flowable yields GenericResp<Entity>, which holds the page in rankList and the caller's
 * own standing in myRank. Each instance is immutable, so fetching another page takes a new object.
 */
package com.pingan.base.module.http.api.practicepartner;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 能力演练
 * 获取排行榜
 */
public class PracticeRankApi extends XJLApi<GenericResp<PracticeRankApi.Entity>> {

    @ApiParam private final int pageNo;
    @ApiParam private final int pageSize;
    @ApiParam private final String quesBankId;
    @ApiParam private final String exerciseId;

    public PracticeRankApi(int pageNo, String quesBankId, String exerciseId) {
        this.pageNo = pageNo;
        // Page size is fixed at 15 and callers cannot change it; with a totalCount of 40, the list
        // spans three pages of 15, 15 and 10 entries.
        this.pageSize = 15;
        this.quesBankId = quesBankId;
        this.exerciseId = exerciseId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST,
                APIUrlConstants.COMMON_FRAMEWORK_GETQUES_BANK_RANK), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map);
    }

    public static class Entity {

        public int totalCount;
        public double needScore;
        public RankInfoBean myRank;
        public List<RankInfoBean> rankList;

    }
}
