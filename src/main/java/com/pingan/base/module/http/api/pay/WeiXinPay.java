/*
 * Starts a WeChat Pay recharge. The amount becomes an integer count of hundredths, the channel is
 * fixed at 2, and the fields are posted as a form to the weixin pay path. This differs from ALiPay
 * in three ways: there is no cmmt, every parameter is required, and the reply's payInfo is a
 * structured PayInfo rather than a string.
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

public class WeiXinPay extends XJLApi<GenericResp<WeiXinPay.Entity>> {
    @ApiParam
    private final int rechargeChannel;
    @ApiParam
    private final int amt;
    @ApiParam
    private final String subject;
    @ApiParam
   private final String rechargeConfigId;

    /**
     * @param rechargeConfigId 充值配置项ID
     */
    public WeiXinPay(double amt,  String subject, String rechargeConfigId) {
        this.rechargeChannel = 2;
        // The cast truncates toward zero, so 6.5 gives 650 and 0.999 gives 99.
        this.amt = (int)(amt * 100.0);
        this.subject = subject;
        this.rechargeConfigId = rechargeConfigId;
    }

    @Override
    public Flowable<GenericResp<WeiXinPay.Entity>> build() {
        return createApi(WeiXinPay.Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, "/hrmsv3_zn_payment/app/weixin/pay")
                        , getRequestMap());
    }

    public interface Api {
        @POST
        @FormUrlEncoded
        Flowable<GenericResp<WeiXinPay.Entity>> of(@Url String url,
                                                   @FieldMap Map<String, String> map);
    }



    public static class Entity {
        public String orderId;
        public PayInfo payInfo;

        /**
         * The fields are named to match the reply. package is a Java keyword and cannot be a field
         * name, which is why it appears as package_value.
         */
        public static class PayInfo {
            public long timestamp;
            public String noncestr;
            public String sign;
            public String prepayid;
            public String partnerid;
            public String package_value;
        }
    }
}
