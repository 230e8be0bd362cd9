/*
 * Fetches one page of a room's red-packet points records with a GET to
 * LIVE_RED_PACKET_POINT_RECORD, filtered by scene id, scene type and room id. The constructor
 * takes the page number and always fixes the page size to PAGE_SIZE. The reply's Entity echoes the
 * paging values (total, numPerPage, curPage) and lists Result rows, each describing one packet's
 * sender, amount and claim state.
 */
package com.pingan.module.live.live.core.model.api;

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
 * 直播积分记录
 */

public class RedPacketPointRecordApi extends XJLApi<GenericResp<RedPacketPointRecordApi.Entity>> {

    /**
     * Page size sent with every request; for example, a total of 23 records at 10 per page spans 3
     * pages.
     */
    public static final int PAGE_SIZE = 10;

    @ApiParam
    public String sceneId;

    @ApiParam
    public Integer sceneType;

    @ApiParam
    public String roomId;

    @ApiParam
    public int curPage;

    @ApiParam
    public int numPerPage;

    public RedPacketPointRecordApi(String sceneId, Integer sceneType, String roomId, int curPage) {
        this.sceneId = sceneId;
        this.sceneType = sceneType;
        this.roomId = roomId;
        this.curPage = curPage;
        // The page size is not a constructor argument; it comes only from PAGE_SIZE, unless the
        // public field is changed afterwards.
        this.numPerPage = PAGE_SIZE;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return this.createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_RED_PACKET_POINT_RECORD), getRequestMap());
    }

    public interface Api {
        @GET
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {
        /**
         * Total record count across all pages, used with numPerPage to tell whether more pages
         * remain.
         */
        public int total;
        public int numPerPage;
        public int curPage;
        public List<Result> results;
    }

    /**
     * One record row. It pairs sendId, which identifies the packet, with receiveId, which
     * identifies this claim; receiveId is the value RedPacketOpenApi appends to its path.
     */
    public static class Result {
        /**
         * 是否可领取直播间红包
         */
        public boolean valid;
        /**
         * 红包id
         */
        public String sendId;
        /**
         * 领取红包id
         */
        public String receiveId;
        /**
         * 是否已领取红包
         */
        public boolean received;
        /**
         * 金额类型
         */
        public int amountType;
        /**
         * 领取红包的积分/金额
         */
        public String amount;
        /**
         * 红包编辑发送时间，时间戳
         */
        public long sendTime;
        /**
         * 领取红包时间,时间戳
         */
        public long receivedTime;
        /**
         * 红包的发送者id
         */
        public String senderUserId;
        /**
         * 红包发送者的用户名称
         */
        public String senderUserName;
        /**
         * 发送者的用户头像
         */
        public String senderUserPhoto;
        /**
         * 红包内容类型
         */
        public int contentType;
    }
}
