/*
 * Claims one voucher by its send id: build posts the id as a form-encoded field to the receive
 * endpoint on the server host. The reply is read straight into Entity, which extends XJLResp and
 * adds named codes for the failure cases.
 */
package com.pingan.base.module.http.api.voucher;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.XJLResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 领取代金券
 */

public class ReceiveVoucher extends XJLApi<ReceiveVoucher.Entity> {
    @ApiParam
    private final String voucherSendId;

    public ReceiveVoucher(String voucherSendId) {
        this.voucherSendId = voucherSendId;
    }

    @Override
    public Flowable<Entity> build() {
        Map<String, String> map = getRequestMap();
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, "/hrmsv3_zn_payment/app/promotion/voucher/receive.do"),
                map);
    }

    public interface Api {
        @FormUrlEncoded
        @POST
        Flowable<Entity> of(@Url String url, @FieldMap Map<String, String> params);
    }

    public static class Entity extends XJLResp {
        /**
         * These codes are static but not final, so they are shared fields rather than compile-time
         * constants.
         */
        public static int VOUCHER_EXPIRED = 70002;
        public static int VOUCHER_NUM_NOT_ENOUGH = 70011;//代金券库存不足
        public static int VOUCHER_CANNOT_RECEIVE_REPEAT = 70012;//代金券不能重复领取
    }
}
