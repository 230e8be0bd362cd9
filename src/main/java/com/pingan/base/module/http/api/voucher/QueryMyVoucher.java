/*
 * Queries the user's received vouchers, filtered by status and page. The constructor turns a
 * VoucherType into its numeric string code. build then posts all @ApiParam values as a
 * form-encoded body to a fixed path on the server host and maps the reply to a list of
 * UnuseCoupons.
 */
package com.pingan.base.module.http.api.voucher;

import com.pingan.base.module.http.model.UnuseCoupons;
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

/**
 - 我的代金券查询接口：
 */

public class QueryMyVoucher extends XJLApi<GenericResp<QueryMyVoucher.Entity>> {

    @ApiParam
    String queryType;//状态类型：1-未使用，2-已使用，3-已过期
    @ApiParam
    private final String curPage;//当前页
    @ApiParam
    private final String numPerPage;//每页数量

    /**
     * type must not be null, because its value is read at once; for example, VoucherType.EXPIRED
     * sets queryType to "3".
     */
    public QueryMyVoucher(String curPage, String numPerPage, VoucherType type) {
        this.curPage = curPage;
        this.numPerPage = numPerPage;
        this.queryType = type.value;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        Map<String, String> map = getRequestMap();

        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, "/hrmsv3_zn_payment/app/promotion/voucher/list/received"),
                map
        );
    }


    public interface Api {
        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @FieldMap Map<String, String> params);
    }

    public static class Entity {
        public List<UnuseCoupons> list;
    }

    public enum VoucherType {
        UNUSED("1"),// 未使用
        USED("2"),//已使用
        EXPIRED("3");//已过期

        /**
         * The field is private, but the enclosing class can still read it when it builds
         * queryType.
         */
        private final String value;

        VoucherType(String value) {
            this.value = value;
        }
    }
}
