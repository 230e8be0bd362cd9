/*
 * Describes a Retrofit GET for the subscribed live-room list, paged by curPage and numPerPage
 * (default "20"). build() passes getUrl's SERVER_HOST URL for LIVE_MINE_SUBSCRIBELIVE and
 * requestMap to Api.of. The returned Flowable is left for the caller to subscribe to.
 */
package com.pingan.course.module.mine.core.http.api

import com.pingan.common.core.http.api.APIUrlConstants
import com.pingan.common.core.http.api.XJLApi
import com.pingan.common.core.http.core.HttpCore
import com.pingan.common.core.http.core.annotation.ApiParam
import com.pingan.common.core.http.model.GenericResp
import com.pingan.course.module.livenew.core.model.LiveRoomsPacket
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * 我订阅的直播列表
 */
class MineSubscribeLiveApi(@field:ApiParam val curPage: String, @field:ApiParam val numPerPage: String = "20") : XJLApi<GenericResp<LiveRoomsPacket>>() {

    interface Api {

        /**
         * JvmSuppressWildcards keeps the map parameter as Map<String, String> in bytecode, so
         * Retrofit can resolve the QueryMap type.
         */
        @JvmSuppressWildcards
        @GET
        @Headers("Accept-Encoding:gzip")
        fun of(@Url url: String?, @QueryMap requestData: Map<String, String>?): Flowable<GenericResp<LiveRoomsPacket>>
    }

    override fun build(): Flowable<GenericResp<LiveRoomsPacket>> {
        return createApi(Api::class.java)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_MINE_SUBSCRIBELIVE), requestMap)
    }
}
