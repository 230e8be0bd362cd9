/*
 * Exposes the channel API calls with each Flowable passed through subscribeOnIo, forwarding
 * arguments unchanged except for paging. The API proxy is built from the shared HttpCore Retrofit
 * instance the first time any call is made.
 */
package com.pingan.course.module.channelmanager

import com.pingan.common.core.http.core.HttpCore
import com.pingan.course.module.channelmanager.detail.ChannelDetailBean
import com.pingan.course.module.channelmanager.detail.ChannelResource
import com.pingan.course.module.channelmanager.tab.ChannelInfoBean
import com.pingan.xjl.common.Multiple
import com.pingan.xjl.common.Resource
import com.pingan.xjl.extension.subscribeOnIo
import io.reactivex.Flowable

class XjlChannelRepository {

    /**
     * Built once, on first use, so creating the repository does not touch HttpCore.
     */
    private val api: XjlChannelApi by lazy {
        HttpCore.getInstance().retrofit.create(XjlChannelApi::class.java)
    }

    fun queryNewMsg(): Flowable<Resource<HasNewMsg>> = api.queryNewMsg().subscribeOnIo()

    fun getTabChannelList(): Flowable<Resource<List<ChannelInfoBean>>> =
        api.getTabChannelList().subscribeOnIo()

    fun getChannelDetailByChannelId(channelId: String): Flowable<Resource<ChannelDetailBean>> =
        api.getChannelDetailByChannelId(channelId).subscribeOnIo()

    /**
     * Callers give only the page number. The page size is always ITEM_COUNT_EACH_PAGER, which is
     * 20, taken from MoreColumnBean's default.
     */
    fun getMoreColumnByColumnId(
        columnId: String,
        pageNo: Int,
    ): Flowable<Resource<Multiple<ChannelResource>>> =
        api.getMoreColumnByColumnId(MoreColumnBean(columnId, pageNo)).subscribeOnIo()

    fun checkAppChannelAccess(
        channelId: String,
        channelType: String
    ): Flowable<Resource<AccessResult>> =
        api.checkAppChannelAccess(channelId, channelType).subscribeOnIo()
}
