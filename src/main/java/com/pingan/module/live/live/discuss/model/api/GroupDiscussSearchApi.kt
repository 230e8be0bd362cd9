/*
 * Searches a room's viewers by keyword, one page at a time, and can leave out the viewers who are
 * already in a discussion group. The constructor packs its five arguments into a request entity.
 * build posts that entity as the body, and the matching viewers come back as a
 * GroupDiscussNotInEntity.
 */
package com.pingan.module.live.live.discuss.model.api

import com.pingan.common.core.http.api.XJLApi
import com.pingan.common.core.http.core.HttpCore
import com.pingan.common.core.http.model.GenericResp
import com.pingan.module.live.live.discuss.model.bean.GroupDiscussNotInEntity
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * 搜索观看者，可排除已在分组讨论中的
 */
internal class GroupDiscussSearchApi(roomId: String, pageNo: Int, pageSize: Int, keyWord: String,
    isExcludeDiscuss: String) : XJLApi<GenericResp<GroupDiscussNotInEntity>>() {

  /**
   * Built once per instance, so repeated calls to build request the same page. Fetching the next
   * page needs a new instance with a different pageNo.
   */
  private val mRequestEntity: RequestEntity = RequestEntity()

  init {
    mRequestEntity.roomId = roomId
    mRequestEntity.pageNo = pageNo
    mRequestEntity.pageSize = pageSize
    mRequestEntity.keyWord = keyWord
    mRequestEntity.isExcludeDiscuss = isExcludeDiscuss
  }

  override fun build(): Flowable<GenericResp<GroupDiscussNotInEntity>> {
    return (createApi(Api::class.java) as Api)
        .of(getUrl(HttpCore.HostType.SERVER_HOST, "/clientapi/live/group_discuss/viewer/search.do"), mRequestEntity)
  }

  internal interface Api {
    @Headers("Accept-Encoding:gzip")
    @POST
    fun of(@Url url: String?, @Body requestBean: RequestEntity?): Flowable<GenericResp<GroupDiscussNotInEntity>>
  }

  class RequestEntity {
    var roomId: String? = null
    var pageNo: Int = 0
    var pageSize: Int = 0
    var keyWord: String? = null
    /**
     * Kept as the String the caller passes, not as a Boolean, so its exact text decides whether
     * viewers already in a discussion are excluded.
     */
    var isExcludeDiscuss: String? = null
  }

}
