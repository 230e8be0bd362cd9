/*
 * Builds a GET request to the LIVE_PUBLISH_NOTICE path on the server host, taking roomId and a
 * nullable content as @ApiParam fields. The inherited requestMap becomes the query, and the
 * untyped GenericResp comes back as a Flowable.
 */
package com.pingan.module.live.live.core.presenter.api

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

class PublishNoticeApi(
    @ApiParam val roomId: String,
    @ApiParam val content: String?
) : XJLApi<GenericResp<Any>>() {

    override fun build(): Flowable<GenericResp<Any>> {
        return createApi(Api::class.java).of(
            getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_PUBLISH_NOTICE),
            requestMap
        )
    }

    /**
     * Unlike the other Api interfaces here, url is declared non-null, and getUrl's result is
     * passed straight into it.
     */
    interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        fun of(
            @Url url: String,
            @QueryMap requestMap: Map<String?, String?>?
        ): Flowable<GenericResp<Any>>
    }
}
