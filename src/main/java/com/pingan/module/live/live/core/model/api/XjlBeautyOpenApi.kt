/*
 * Builds a parameterless GET to a fixed beautyModeIsOpen path on the server host and returns the
 * untyped GenericResp as a Flowable.
 */
package com.pingan.module.live.live.core.model.api

import com.pingan.common.core.http.api.XJLApi
import com.pingan.common.core.http.core.HttpCore
import com.pingan.common.core.http.model.GenericResp

import io.reactivex.Flowable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap
import retrofit2.http.Url

class XjlBeautyOpenApi : XJLApi<GenericResp<Any>>() {

    override fun build(): Flowable<GenericResp<Any>> {
        // The path is a literal rather than an APIUrlConstants entry. With no constructor fields,
        // any query values come only from what requestMap already holds.
        return createApi(Api::class.java).of(
            getUrl(HttpCore.HostType.SERVER_HOST, "/clientapi/live/beautyModeIsOpen.do"),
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
