/*
 * Builds a GET that cancels an invitation to join the anchor's mic for a given room and user. It
 * returns a Flowable of GenericResp with an untyped body.
 */
package com.pingan.module.live.live.core.model.api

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
 * 邀请主播连麦取消
 * 接口地址：/clientapi/live/common_viewers/invite/cancelInvite.do
 */
class InviteCancelApi(@ApiParam(require = true) val roomId: String,
                           @ApiParam(require = true) val userId: String) : XJLApi<GenericResp<Any>>() {

    override fun build(): Flowable<GenericResp<Any>>? {
        val api = createApi<InviteCancelApi.Api>(InviteCancelApi.Api::class.java)

        // The path is written out here rather than taken from APIUrlConstants, and getUrl joins it
        // to the server host.
        val url = getUrl(HttpCore.HostType.SERVER_HOST, "/clientapi/live/common_viewers/invite/cancelInvite.do")

        // The result is nullable because Api.of is declared to return a nullable Flowable, so
        // callers must check for null before subscribing.
        return api.of(url, requestMap)
    }

    interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        fun of(@Url url: String?, @QueryMap map: Map<String, String>?): Flowable<GenericResp<Any>>?
    }
}
