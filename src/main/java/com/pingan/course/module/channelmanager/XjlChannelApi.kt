/*
 * Declares the Retrofit endpoints for channel data: a new-message check, the channel tab list,
 * channel detail, paged more-column items and a channel access check. Each call returns a Flowable
 * wrapping its response in Resource. Channel id and type go as query parameters.
 */
package com.pingan.course.module.channelmanager

import com.pingan.course.module.channelmanager.detail.ChannelDetailBean
import com.pingan.course.module.channelmanager.detail.ChannelResource
import com.pingan.course.module.channelmanager.tab.ChannelInfoBean
import com.pingan.xjl.common.Multiple
import com.pingan.xjl.common.Resource
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface XjlChannelApi {

    @GET("clientapi/misc/message/hasNewContent.do")
    fun queryNewMsg(): Flowable<Resource<HasNewMsg>>

    @GET("clientapi/home/findAppChannelList.do")
    fun getTabChannelList(): Flowable<Resource<List<ChannelInfoBean>>>

    @GET("clientapi/home/loadChannelInfo.do")
    fun getChannelDetailByChannelId(
        @Query("channelId") channelId: String,
    ): Flowable<Resource<ChannelDetailBean>>

    /**
     * Unlike the other calls, this one sends a request body rather than query parameters. The body
     * carries columnId and pageNo, plus pageSize, which defaults to ITEM_COUNT_EACH_PAGER.
     */
    @POST("clientapi/home/showMore.do")
    fun getMoreColumnByColumnId(
        @Body reqJsonBean: MoreColumnBean
    ): Flowable<Resource<Multiple<ChannelResource>>>

    @GET("clientapi/home/checkAppChannelAccess.do")
    fun checkAppChannelAccess(
        @Query("channelId") channelId: String,
        @Query("channelType") channelType: String,
    ): Flowable<Resource<AccessResult>>
}
