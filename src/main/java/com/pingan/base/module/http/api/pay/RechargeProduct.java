/*
 * Lists the recharge products for channel 2 by form POST. Each Entity has an id and two amounts,
 * stored in hundredths and converted to units by their getters.
 */
package com.pingan.base.module.http.api.pay;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class RechargeProduct extends XJLApi<GenericResp<List<RechargeProduct.Entity>>> {

    @ApiParam
    private final int rechargeChannel;

    /**
     * The constructor takes no input, so every request sends the same channel value of 2 that
     * ALiPay and WeiXinPay use.
     */
    public RechargeProduct() {
        this.rechargeChannel = 2;
    }

    @Override
    public Flowable<GenericResp<List<RechargeProduct.Entity>>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, "/hrmsv3_zn_payment/app/recharge/products")
                        , getRequestMap());
    }

    public interface Api {
        @POST
        @FormUrlEncoded
        Flowable<GenericResp<List<RechargeProduct.Entity>>> of(@Url String url,
                                                               @FieldMap Map<String, String> map);
    }



    public static class Entity {
        public String id;
        private double birdAmt;
        private double rmb;

        /**
         * Divides by 100, so an rmb of 600 reads as 6.0 and 1999 reads as 19.99. getBirdAmt
         * converts the same way.
         */
        public double getRmb() {
            return rmb / 100.0;
        }

        public double getBirdAmt() {
            return birdAmt / 100.0;
        }
    }
}
