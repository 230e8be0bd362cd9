/*
 * Builds a GET request for the assistant-up endpoint and returns a Flowable of GenericResp with an
 * untyped body. roomId and type are both marked required.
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
 * 助教上台
 */
class AssistantUpApi(@ApiParam(require = true) val roomId: String,
                     @ApiParam(require = true) val type: String) : XJLApi<GenericResp<Any>>() {


    override fun build(): Flowable<GenericResp<Any>> {
        val api = createApi<AssistantUpApi.Api>(AssistantUpApi.Api::class.java)

        // The path comes from APIUrlConstants, and getUrl joins it to the server host.
        val url = getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.XJL_LIVE_ASSISTANT_UP)

        // Query parameters come from the inherited requestMap. The call starts only when the
        // returned Flowable is subscribed.
        return api.of(url, requestMap)
    }

    interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        fun of(@Url url: String?, @QueryMap map: Map<String, String>?): Flowable<GenericResp<Any>>
    }
}
