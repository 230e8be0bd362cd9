/*
 * The signed-in user's account balance per currency (e.g. bird coins, spent on paid answers in
 * the live room): build() posts the request form-encoded to the server host; the reply wraps an
 * Entity with the balances.
 */
package com.pingan.module.live.temp.http.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class AccountBal extends XJLApi<GenericResp<AccountBal.Entity>> {

    public static final String PATH = "/clientapi/live/pay/queryAccountBal.do";

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, PATH), getRequestMap());
    }

    public interface Api {
        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @FieldMap Map<String, String> requestMap);
    }

    public static class Entity {
        public AmtByCurrency amtByCurrencyMap;
    }

    /** Balances by currency. */
    public static class AmtByCurrency {
        private double birdCoin;

        public double getBirdCoin() {
            return birdCoin;
        }
    }
}
