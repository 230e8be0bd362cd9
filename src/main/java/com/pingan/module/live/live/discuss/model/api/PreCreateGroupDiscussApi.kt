/*
 * Asks the server to divide a room into a given number of groups. The result comes back as a list
 * of GroupDiscussV2Entity, the same type CreateGroupDiscussV2Api takes as preGroups, so this list
 * can be passed straight on to that request. build issues a GET, which runs only once the returned
 * Flowable is subscribed.
 */
package com.pingan.module.live.live.discuss.model.api

import com.pingan.common.core.http.api.XJLApi
import com.pingan.common.core.http.core.HttpCore
import com.pingan.common.core.http.core.annotation.ApiParam
import com.pingan.common.core.http.model.GenericResp
import com.pingan.module.live.live.discuss.model.bean.GroupDiscussV2Entity
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * 输入组数和房间号返回预生成的组。
 */
internal class PreCreateGroupDiscussApi(@field:ApiParam private val groupNumbers: Int,
    @field:ApiParam private val roomId: String) : XJLApi<GenericResp<List<GroupDiscussV2Entity>>>() {

  override fun build(): Flowable<GenericResp<List<GroupDiscussV2Entity>>> {
    // Neither field appears in the path, which stays fixed for every room and every group count.
    return (createApi(Api::class.java) as Api)
        .of(getUrl(HttpCore.HostType.SERVER_HOST, "/clientapi/live/group_discuss/distributeDiscuss.do"),
            requestMapNoSid)
  }

  internal interface Api {
    @GET
    @Headers("Accept-Encoding:gzip")
    fun of(@Url url: String?,
        @QueryMap map: Map<String, String>?): Flowable<GenericResp<List<GroupDiscussV2Entity>>>
  }
}
