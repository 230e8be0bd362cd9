/*
 * Tells the server that a viewer is speaking in a discussion group, using a plain GET whose result
 * payload is typed as Any. The detail request puts its identifiers in the path, but this
 * endpoint's path is fixed. The path is therefore the same for every room and group.
 */
package com.pingan.module.live.live.discuss.model.api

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
 * 观看者在分组讨论中发言
 */
internal class GroupDiscussViewerSpeakApi(@field:ApiParam private val roomId: String,
    @field:ApiParam private val imDiscussId: String)
  : XJLApi<GenericResp<Any>>() {

  override fun build(): Flowable<GenericResp<Any>> {
    return (createApi(Api::class.java) as Api)
        .of(getUrl(HttpCore.HostType.SERVER_HOST, "/clientapi/live/group_discuss/discussViewerSpeak.do"),
            requestMapNoSid)
  }

  internal interface Api {
    @GET
    @Headers("Accept-Encoding:gzip")
    fun of(@Url url: String?, @QueryMap map: Map<String, String>?): Flowable<GenericResp<Any>>
  }
}
