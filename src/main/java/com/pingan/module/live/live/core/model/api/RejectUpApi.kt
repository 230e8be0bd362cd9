/*
 * Builds a GET request to the LIVE_ANCHOR_REJECT_UP path on the server host, using the inherited
 * requestMap as its query. The response body is left untyped as GenericResp<Any>, so callers can
 * only inspect the wrapper.
 */
package com.pingan.module.live.live.core.model.api

import com.pingan.common.core.http.api.APIUrlConstants
import com.pingan.common.core.http.api.XJLApi
import com.pingan.common.core.http.core.HttpCore
import com.pingan.common.core.http.core.annotation.ApiParam
import com.pingan.common.core.http.model.GenericResp

import io.reactivex.Flowable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap
import retrofit2.http.Url

class RejectUpApi(
    @ApiParam val roomId: String,
    @ApiParam val anchorId: String
) : XJLApi<GenericResp<Any>>() {

    /**
     * Retrofit sends nothing here; the call goes out only once the returned Flowable is
     * subscribed.
     */
    override fun build(): Flowable<GenericResp<Any>> {
        return createApi(Api::class.java).of(
            getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_ANCHOR_REJECT_UP),
            requestMap
        )
    }

    interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        fun of(
            @Url url: String?,
            @QueryMap requestMap: Map<String?, String?>?
        ): Flowable<GenericResp<Any>>
    }
}
