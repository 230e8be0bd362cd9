/*
 * Fetches the details of one discussion group in a room. Both identifiers go into the request path
 * rather than into a body. The query map inherited from XJLApi is appended as query parameters.
 * The server's answer is typed as GroupDiscussDetailEntity, and the request runs only when the
 * returned Flowable is subscribed.
 */
package com.pingan.module.live.live.discuss.model.api

import com.pingan.common.core.http.api.XJLApi
import com.pingan.common.core.http.core.HttpCore
import com.pingan.common.core.http.core.annotation.ApiParam
import com.pingan.common.core.http.model.GenericResp
import com.pingan.module.live.live.discuss.model.bean.GroupDiscussDetailEntity
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * 查看该分组的信息
 */
internal class GroupDiscussDetailApi(@field:ApiParam private val roomId: String,
    @field:ApiParam private val imDiscussId: String)
  : XJLApi<GenericResp<GroupDiscussDetailEntity>>() {

  override fun build(): Flowable<GenericResp<GroupDiscussDetailEntity>> {
    return (createApi(Api::class.java) as Api)
        .of(getUrl(HttpCore.HostType.SERVER_HOST,
            String.format("/clientapi/live/group_discuss/%1\$s/groups/%2\$s.do", roomId, imDiscussId)),
            requestMapNoSid)
  }

  internal interface Api {
    @GET
    @Headers("Accept-Encoding:gzip")
    fun of(@Url url: String?, @QueryMap map: Map<String, String>?): Flowable<GenericResp<GroupDiscussDetailEntity>>
  }
}
