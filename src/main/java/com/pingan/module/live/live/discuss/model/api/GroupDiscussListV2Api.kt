/*
 * Retrieves the discussion groups of a live room as a single GroupDiscussInfoEntity. The room id
 * is formatted into the path, and the inherited query map supplies the query parameters. The GET
 * runs only once the returned Flowable is subscribed.
 */
package com.pingan.module.live.live.discuss.model.api

import com.pingan.common.core.http.api.XJLApi
import com.pingan.common.core.http.core.HttpCore
import com.pingan.common.core.http.core.annotation.ApiParam
import com.pingan.common.core.http.model.GenericResp
import com.pingan.module.live.live.discuss.model.bean.GroupDiscussInfoEntity
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * 列出直播间的讨论分组。
 */
internal class GroupDiscussListV2Api(@field:ApiParam private val roomId: String) : XJLApi<GenericResp<GroupDiscussInfoEntity>>() {

  override fun build(): Flowable<GenericResp<GroupDiscussInfoEntity>> {
    return (createApi(GroupDiscussListV2Api.Api::class.java) as GroupDiscussListV2Api.Api)
        .of(getUrl(HttpCore.HostType.SERVER_HOST,
            String.format("/clientapi/live/group_discuss/%s/groups.do", roomId)),
            requestMapNoSid)
  }

  internal interface Api {
    @GET
    @Headers("Accept-Encoding:gzip")
    fun of(@Url url: String?, @QueryMap map: Map<String, String>?): Flowable<GenericResp<GroupDiscussInfoEntity>>
  }
}
