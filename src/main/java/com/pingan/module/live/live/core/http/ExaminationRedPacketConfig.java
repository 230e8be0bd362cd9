/*
 * Sends the settings of an exam red packet as a GET query to LIVE_REDPACKETCONFIG and parses the
 * reply into Entity. The settings are room, exam, amount, count, score threshold and payer name.
 * All seven values are strings taken as given, so any number formatting is up to the caller. Each
 * instance holds one configuration, and build turns it into the request Flowable.
 */
package com.pingan.module.live.live.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class ExaminationRedPacketConfig extends XJLApi<GenericResp<ExaminationRedPacketConfig.Entity>> {

    @ApiParam
    private final String roomId;
    @ApiParam
    private final String roomName;
    @ApiParam
    private final String examId;
    @ApiParam
    private final String rpMoney;
    @ApiParam
    private final String rpCount;
    @ApiParam
    private final String limitScore;
    @ApiParam
    private final String rpPayerName;

    /**
     * Arguments map one-to-one onto the same-named fields; rpMoney, rpCount and limitScore are not
     * checked or converted here.
     */
    public ExaminationRedPacketConfig(String roomId, String roomName, String examId, String rpMoney,
                                      String rpCount, String limitScore,
                                      String rpPayerName) {
        this.roomId = roomId;
        this.roomName = roomName;
        this.examId = examId;
        this.rpMoney = rpMoney;
        this.rpCount = rpCount;
        this.limitScore = limitScore;
        this.rpPayerName = rpPayerName;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_REDPACKETCONFIG),
                getRequestMap());
    }

    /**
     * Reply payload with the red packet id, the amount and gCount, all typed as strings, so
     * callers parse them if they need numbers.
     */
    public static class Entity {

        public String redPacketId;
        public String amount;
        public String gCount;

        public String getRedPacketId() {
            return redPacketId;
        }

        public void setRedPacketId(String redPacketId) {
            this.redPacketId = redPacketId;
        }

        /**
         * The accessor names follow the field spelling gCount, giving getgCount and setgCount.
         */
        public String getgCount() {
            return gCount;
        }

        public void setgCount(String gCount) {
            this.gCount = gCount;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }
}
