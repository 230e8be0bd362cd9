/*
 * Builds one GET request for a live room's user gift status. build resolves the
 * LIVE_QUERY_USER_GIFT_STATUS path against the server host and passes it, with the inherited
 * requestMap, to a Retrofit proxy of Api. It returns the resulting Flowable, whose body is a
 * GenericResp wrapping a UserGiftStatusPacket.
 */
package com.pingan.module.live.live.core.model.api

import com.pingan.common.core.http.api.APIUrlConstants
import com.pingan.common.core.http.api.XJLApi
import com.pingan.common.core.http.core.HttpCore
import com.pingan.common.core.http.core.annotation.ApiParam
import com.pingan.common.core.http.model.GenericResp
import com.pingan.module.live.live.core.model.UserGiftStatusPacket

import io.reactivex.Flowable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap
import retrofit2.http.Url

class QueryUserGiftStatus(
    @ApiParam val roomId: String
) : XJLApi<GenericResp<UserGiftStatusPacket>>() {

    override fun build(): Flowable<GenericResp<UserGiftStatusPacket>> {
        return createApi(Api::class.java).of(
            getUrl(
                HttpCore.HostType.SERVER_HOST,
                APIUrlConstants.LIVE_QUERY_USER_GIFT_STATUS
            ),
            requestMap
        )
    }

    interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        fun of(
            @Url url: String?,
            @QueryMap requestMap: Map<String?, String?>?
        ): Flowable<GenericResp<UserGiftStatusPacket>>
    }
}
