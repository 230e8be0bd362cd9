/*
 * Fetches team rankings for a room's team competition with a GET to LIVE_BATTLE_COMPETETEAMRANK.
 * The same endpoint serves two purposes, chosen by accessType. RankResult holds the award, the
 * first-tier team count and a list of RankItem.
 */
package com.pingan.module.live.live.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.module.live.util.NumberUtil;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class GetTeamRank extends XJLApi<GenericResp<GetTeamRank.RankResult>> {

    public static final String ACCESS_TYPE_RANK_LIST = "1";
    public static final String ACCESS_TYPE_SHARE_REWARD = "2";
    // 参数类型 1：拉排名列表 2:拉 分享领红包的 第一梯队数量和奖品信息
    @ApiParam
    public String accessType;

    @ApiParam
    public String roomId;

    /**
     * accessType should be one of the two constants above; the value is passed through unchecked.
     */
    public GetTeamRank(String roomId, String accessType) {
        this.roomId = roomId;
        this.accessType = accessType;
    }

    @Override
    public Flowable<GenericResp<RankResult>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST,
                APIUrlConstants.LIVE_BATTLE_COMPETETEAMRANK), getRequestMap());
    }

    public static class RankResult {
        public String award;
        public String firstTeamCount;
        public List<RankItem> list;

        /**
         * Reads firstTeamCount as an int with 0 as fallback, so a missing value gives 0 rather
         * than an error, and "4" gives 4.
         */
        public int getFirstTeamCount() {
            return NumberUtil.getIntValue(firstTeamCount, 0);
        }
    }

    /**
     * All fields are strings; isMyJoinTeam is left for callers to interpret.
     */
    public static class RankItem {
        public String averageScore; //团队平均分
        public String isMyJoinTeam;
        public String rank;
        public String teamHeadImg;
        public String teamId;
        public String teamName;
        public String teamPersons;
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<RankResult>> of(@Url String url, @QueryMap Map<String, String> params);
    }
}
