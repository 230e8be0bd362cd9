/*
 * Sends a room's chosen group layout to the server so that it creates the discussion groups. The
 * constructor copies its four arguments into one request entity. build posts that entity as the
 * request body, which the Retrofit converter serializes. The reply's payload is typed as Any, so
 * callers can only rely on the wrapper's own status fields.
 */
package com.pingan.module.live.live.discuss.model.api

import com.pingan.common.core.http.api.XJLApi
import com.pingan.common.core.http.core.HttpCore
import com.pingan.common.core.http.model.GenericResp
import com.pingan.module.live.live.discuss.model.bean.GroupDiscussV2Entity
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * 创建分组讨论。
 */
internal class CreateGroupDiscussV2Api(roomId: String, preGroups: List<GroupDiscussV2Entity>,
    lot: String,
    pressureTest: String) : XJLApi<GenericResp<Any>>() {
  /**
   * Filled once in init and reused, so every call to build posts the same values.
   */
  private val mRequestEntity: RequestEntity = RequestEntity()

  init {
    mRequestEntity.roomId = roomId
    mRequestEntity.liveGroupInfo = preGroups
    mRequestEntity.lot = lot
    mRequestEntity.pressureTest = pressureTest
  }

  override fun build(): Flowable<GenericResp<Any>> {
    return (createApi(Api::class.java) as Api)
        .of(getUrl(HttpCore.HostType.SERVER_HOST, "/clientapi/live/group_discuss/createDiscussGroup.do"),
            mRequestEntity)
  }

  internal interface Api {
    @Headers("Accept-Encoding:gzip")
    @POST
    fun of(@Url url: String?, @Body requestBean: RequestEntity?): Flowable<GenericResp<Any>>
  }

  /**
   * Its nullable fields are always set by init here, because the constructor accepts only non-null
   * values.
   */
  class RequestEntity {
    var liveGroupInfo: List<GroupDiscussV2Entity>? = null
    var lot: String? = null
    var pressureTest: String? = null
    var roomId: String? = null
  }
}
