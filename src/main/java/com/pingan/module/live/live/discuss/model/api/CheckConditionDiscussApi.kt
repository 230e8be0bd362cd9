/*
 * Asks the server whether the conditions for entering a group discussion room are met for one
 * room, and answers with an integer inside the generic response wrapper. build only describes a
 * GET request. The returned Flowable is lazy, so nothing is sent until a caller subscribes to it.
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
 * 校验进入分组讨论室的条件。
 */
internal class CheckConditionDiscussApi(@field:ApiParam private val roomId: String) : XJLApi<GenericResp<Int>>() {

  override fun build(): Flowable<GenericResp<Int>> {
    return (createApi(Api::class.java) as Api)
        .of(getUrl(HttpCore.HostType.SERVER_HOST, "/clientapi/live/group_discuss/checkConditionDiscuss.do"),
            requestMapNoSid)
  }

  internal interface Api {
    @GET
    @Headers("Accept-Encoding:gzip")
    fun of(@Url url: String?, @QueryMap map: Map<String, String>?): Flowable<GenericResp<Int>>
  }
}
