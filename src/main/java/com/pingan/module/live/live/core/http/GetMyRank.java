/*
 * Fetches the current user's rank for a room. The constructor takes the room id and fills the
 * enterprise and user ids from the logged-in account, and build sends all three as a GET to
 * LIVE_GETMYRANK.
 */
package com.pingan.module.live.live.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.module.live.util.NumberUtil;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class GetMyRank extends XJLApi<GenericResp<GetMyRank.MyRankResult>> {

    @ApiParam
    String roomId;
    @ApiParam
    String enterpriseId;
    @ApiParam
    String userId;

    public GetMyRank(String roomId) {
        this.roomId = roomId;
        // Login info is read at construction, so an account must be logged in when the request
        // object is created, and later account changes do not reach an existing instance.
        enterpriseId = Components.find(AccountComponent.class).getLoginInfo().getCompanyId();
        userId = Components.find(AccountComponent.class).getLoginInfo().getUmid();
    }

    @Override
    public Flowable<GenericResp<MyRankResult>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST,
                APIUrlConstants.LIVE_GETMYRANK), getRequestMap());
    }

    public static class MyRankResult {
        public String answerTakeTimes;
        public String personalAward;
        public String rank;
        public String rewardWay;
        public String userId;

        /**
         * rank is read as an int with -1 as fallback, and only a positive value counts as success:
         * "3" gives true, while "0" or a value falling back to -1 gives false.
         */
        public boolean isSuccess() {
            return NumberUtil.getIntValue(rank, -1) > 0;
        }
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<MyRankResult>> of(@Url String url, @QueryMap Map<String, String> params);
    }
}
