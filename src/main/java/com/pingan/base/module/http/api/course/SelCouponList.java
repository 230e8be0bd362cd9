/*
 * Lists the vouchers the user can choose from when buying a course: build posts the session
 * parameters as a form to the voucher service's usable-list path on the server host; the reply
 * body is the list of vouchers.
 */
package com.pingan.base.module.http.api.course;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class SelCouponList extends XJLApi<GenericResp<List<SelCouponList.Entity>>> {

    @Override
    public Flowable<GenericResp<List<Entity>>> build() {
        return createApi(Api.class).of(
                getUrl(HttpCore.HostType.SERVER_HOST, "/hrmsv3_zn_payment/app/promotion/voucher/list/usable"),
                getRequestMap());
    }

    public interface Api {
        @FormUrlEncoded
        @POST
        Flowable<GenericResp<List<Entity>>> of(@Url String url, @FieldMap Map<String, String> params);
    }

    /** One usable voucher. */
    public static class Entity {
        public String voucherId;
        public String voucherReceiveId;
        public String voucherName;
        public String voucherType;
        public String voucherAmt;
        public String voucherDiscount;
        public String expiredStartDateStr;
        public String expiredEndDateStr;
        public String isNew;
    }
}
