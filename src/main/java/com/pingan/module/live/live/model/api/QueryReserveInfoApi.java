/*
 * Looks up reservation information for one live room with a GET request and answers with a
 * ReserveInfoBean. The constructor stores the room id and the expiry date in final fields marked
 * @ApiParam. build() creates the Retrofit interface and calls it with the reserve-info URL on the
 * server host and the map from getRequestMap() as query options.
 */
package com.pingan.module.live.live.model.api;

import com.pingan.common.core.bean.ReserveInfoBean;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 *  预约查询
 */

public class QueryReserveInfoApi extends XJLApi<GenericResp<ReserveInfoBean>> {

    public interface Api {

        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<ReserveInfoBean>> of(@Url String url, @QueryMap Map<String, String> options);
    }

    @ApiParam
    private final String roomId;
    /**
     * Marked not required, and the constructor stores whatever value it is given without a check.
     */
    @ApiParam(required = false)
    private final String expiryDate;


    /**
     * Both values are kept as given, with no validation of either the id or the date text.
     */
    public QueryReserveInfoApi(String roomId, String expiryDate) {
        this.roomId = roomId;
        this.expiryDate = expiryDate;

    }


    @Override
    public Flowable<GenericResp<ReserveInfoBean>> build() {
        // Uses the qualified QueryReserveInfoApi.Api, which is the same nested interface as Api
        // within this class.
        return createApi(QueryReserveInfoApi.Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_QUERY_RESERVEINFOBYID), getRequestMap());
    }
}
