/*
 * Looks up a recharge order's status by its id, sent as a GET query parameter. Unlike the other
 * calls in this package, Entity extends XJLResp directly rather than being wrapped in GenericResp.
 * The status arrives as the int field body.
 */
package com.pingan.base.module.http.api.pay;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.XJLResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class OrderRechargeStatus extends XJLApi<OrderRechargeStatus.Entity> {
    @ApiParam
    private final String id;

    public OrderRechargeStatus(String id) {
        this.id = id;
    }

    @Override
    public Flowable<Entity> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, "/hrmsv3_zn_payment/app/orderRecharge/status")
                        , getRequestMap());
    }

    public interface Api {
        @GET
        Flowable<Entity> of(@Url String url,
                            @QueryMap Map<String, String> map);
    }

    public static class Entity extends XJLResp {
        /**
         * isStatusSuccessful is true only when body is exactly 2. Any other value returns false.
         */
        private static final int SUCCESS = 2;
        public int body;

        public boolean isStatusSuccessful() {
            return SUCCESS == body;
        }
    }

}
