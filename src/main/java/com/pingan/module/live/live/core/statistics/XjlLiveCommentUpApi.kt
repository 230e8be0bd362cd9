/*
 * Builds a GET request to the XJL_LIVE_LIVECOMMENT_UP path on the server host, taking roomId and
 * commentCount as @ApiParam fields. The inherited requestMap becomes the query, and the untyped
 * GenericResp comes back as a Flowable.
 */
package com.pingan.module.live.live.core.statistics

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

class XjlLiveCommentUpApi(
    @ApiParam val roomId: String,
    @ApiParam val commentCount: String
) : XJLApi<GenericResp<Any>>() {

    override fun build(): Flowable<GenericResp<Any>> {
        return createApi(Api::class.java).of(
            getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.XJL_LIVE_LIVECOMMENT_UP),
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
