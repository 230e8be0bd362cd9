/*
 * Starts an Alipay recharge. The constructor fixes the channel at 2 and converts the amount to an
 * integer count of hundredths. build() posts the fields as a form to the pay path. The reply's
 * Entity carries an order ID and a payInfo string.
 */
package com.pingan.base.module.http.api.pay;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class ALiPay extends XJLApi<GenericResp<ALiPay.Entity>> {
    @ApiParam
    private final int rechargeChannel;
    @ApiParam
    private final int amt;

    /**
     * cmmt and rechargeConfigId are the only parameters marked required = false, so they may be
     * null.
     */
    @ApiParam(required = false)
    private final String cmmt;
    @ApiParam
    private final String subject;

    @ApiParam(required = false)
    private final String rechargeConfigId;

    /**
     * @param rechargeConfigId 充值配置项ID
     */
    public ALiPay(double amt, String cmmt, String subject, String rechargeConfigId) {
        // The channel is fixed at 2 for every call. RechargeProduct and WeiXinPay use the same
        // value.
        this.rechargeChannel = 2;
        // Multiplying by 100 and casting to int truncates toward zero. For example, 12.5 gives
        // 1250, and 9.999 gives 999.9, which is cut to 999.
        this.amt = (int) (amt * 100.0);
        this.cmmt = cmmt;
        this.subject = subject;
        this.rechargeConfigId = rechargeConfigId;

    }

    @Override
    public Flowable<GenericResp<ALiPay.Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, "/hrmsv3_zn_payment/app/ali/pay")
                        , getRequestMap());
    }

    public interface Api {
        @POST
        @FormUrlEncoded
        Flowable<GenericResp<ALiPay.Entity>> of(@Url String url,
                                                @FieldMap Map<String, String> map);
    }

    public static class Entity {
        public String orderId;
        public String payInfo;
    }
}
