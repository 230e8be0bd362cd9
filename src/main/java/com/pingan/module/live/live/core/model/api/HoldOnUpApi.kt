/*
 * Sends a GET to the anchor hold-on endpoint on the server host and returns a Flowable of
 * GenericResp with an untyped body. roomId is the only required parameter.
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

/**
 * 主播暂时离开
 */
class HoldOnUpApi(@ApiParam(require = true) val roomId: String) : XJLApi<GenericResp<Any>>() {


    override fun build(): Flowable<GenericResp<Any>> {
        val api = createApi<HoldOnUpApi.Api>(HoldOnUpApi.Api::class.java)

        // The path is LIVE_ANCHOR_HOLD_ON from APIUrlConstants.
        val url = getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_ANCHOR_HOLD_ON)

        // The inherited requestMap becomes the query string. Nothing is sent until the Flowable is
        // subscribed.
        return api.of(url, requestMap)
    }

    interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        fun of(@Url url: String?, @QueryMap map: Map<String, String>?): Flowable<GenericResp<Any>>
    }
}
