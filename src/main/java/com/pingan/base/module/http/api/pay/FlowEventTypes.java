/*
 * Fetches the list of flow event types for one currency, sent by form POST through the base
 * request map. The reply is a GenericResp around a list of key/value Entity pairs. The currency
 * code is the only input.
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

public class FlowEventTypes extends XJLApi<GenericResp<List<FlowEventTypes.Entity>>> {

    @ApiParam
    private final String currencyCode;

    /**
     * @param currencyCode zhi_dou 智豆
     *                     zhi_piao 智票
     */
    public FlowEventTypes(String currencyCode) {
        // The codes named in the Javadoc are the same strings as AccountFlowList's TYPE_ZHI_DOU
        // and TYPE_ZHI_PIAO. This constructor does not check its input.
        this.currencyCode = currencyCode;
    }

    @Override
    public Flowable<GenericResp<java.util.List<FlowEventTypes.Entity>>> build() {
        return createApi(FlowEventTypes.Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, "/hrmsv3_zn_payment/app/account/flow/event/types")
                        , getRequestMap());
    }

    public interface Api {
        @POST
        @FormUrlEncoded
        Flowable<GenericResp<java.util.List<FlowEventTypes.Entity>>> of(@Url String url,
                                                                        @FieldMap Map<String, String> map);
    }

    /**
     * Each Entity is one key/value pair, kept exactly as the server sent it.
     */
    public static class Entity {
        public String key;
        public String value;
    }
}
