/*
 * Builds a GET request for the assistant-before-up endpoint on the server host. It returns the
 * request as a Flowable carrying a GenericResp with an untyped body.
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
 * 助教待上台
 */
class AssistantBeforeUpApi(@ApiParam(require = true) val roomId: String) : XJLApi<GenericResp<Any>>() {


    override fun build(): Flowable<GenericResp<Any>> {
        val api = createApi<AssistantBeforeUpApi.Api>(AssistantBeforeUpApi.Api::class.java)

        // The path comes from APIUrlConstants, and getUrl joins it to the server host.
        val url = getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.XJL_LIVE_ASSISTANT_BEFORE_UP)

        // requestMap is inherited from XJLApi and is sent as query parameters. Retrofit runs the
        // request only once the Flowable is subscribed.
        return api.of(url, requestMap)
    }

    interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        fun of(@Url url: String?, @QueryMap map: Map<String, String>?): Flowable<GenericResp<Any>>
    }
}
