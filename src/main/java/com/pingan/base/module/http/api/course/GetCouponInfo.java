/*
 * Asks the server what a course price comes to once the chosen vouchers are applied. It posts
 * coursePrice and voucherReceiveIds as form fields and reads realPayAmt from the reply body.
 */
package com.pingan.base.module.http.api.course;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class GetCouponInfo extends XJLApi<GetCouponInfo.Entity> {

    @ApiParam
    private final int coursePrice;

    @ApiParam
    private final String voucherReceiveIds;

    public GetCouponInfo(int coursePrice, String voucherReceiveIds) {
        this.coursePrice = coursePrice;
        this.voucherReceiveIds = voucherReceiveIds;
    }

    @Override
    public Flowable<Entity> build() {
        // The path is written inline here, not taken from APIUrlConstants, and unlike the other
        // course calls this request sends no gzip header.
        return createApi(Api.class).of(
                getUrl(HttpCore.HostType.SERVER_HOST, "/hrmsv3_zn_payment/app/promotion/voucher/trade/course/info"),
                getRequestMap()
        );
    }

    public static class Entity {
        public Body body;
        public String code;//0：成功
        public String message; // "操作成功！",

        /**
         * A null code yields false rather than an exception.
         */
        public boolean isSuccess() {
            return "0".equals(code);
        }

        public String getMsg() {
            return message;
        }

        /**
         * Body may be absent on failure, so check isSuccess() before reading realPayAmt.
         */
        public static class Body {
            public int realPayAmt;//实际支付,抵扣值=折扣值-实际支付
        }
    }

    public interface Api {
        @FormUrlEncoded
        @POST
        Flowable<Entity> of(@Url String url, @FieldMap Map<String, String> params);
    }
}
