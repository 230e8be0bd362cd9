/*
 * Fetches live-room lists page by page and posts each outcome to a LiveData that views observe.
 * Home lists go through the listener-based helper into homeListLiveData as LiveResponseType values
 * tagged with page and tab. The user's own rooms and subscribed rooms go through the API executor
 * into two CommonLiveResponse streams. Every callback posts a value tagged with the requested page
 * index, so observers can tell a refresh from an appended page.
 */
package com.pingan.course.module.livenew.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.pingan.base.util.AppUtils
import com.pingan.common.core.bean.BaseReceivePacket
import com.pingan.common.core.http.core.XJLApiSubscriber
import com.pingan.common.core.http.model.GenericResp
import com.pingan.common.core.http.util.XJLApiExecutor
import com.pingan.course.module.live.presenters.XJLLiveHttpHelper
import com.pingan.course.module.livenew.core.model.LiveRoomsPacket
import com.pingan.course.module.mine.core.http.api.MineLiveRoomApi
import com.pingan.course.module.mine.core.http.api.MineSubscribeLiveApi
import com.pingan.jar.utils.http.BaseHttpController
import com.pingan.jar.utils.http.Response
import com.pingan.xueyuan.R

class LiveListTempViewModel : ViewModel() {

    companion object {
        /**
         * Must match the 20-room threshold in CommonLiveResponse, or last-page detection will
         * misjudge pages.
         */
        const val PAGE_SIZE = 20
        const val LIVE_PLAYING = "1"
        const val LIVE_PLAYBACK = "2"
    }

    val homeListLiveData: MutableLiveData<LiveResponseType> by lazy { MutableLiveData<LiveResponseType>() }

    val mineLiveListData: MutableLiveData<CommonLiveResponse> by lazy { MutableLiveData<CommonLiveResponse>() }

    val mineSubscribeListData: MutableLiveData<CommonLiveResponse> by lazy { MutableLiveData<CommonLiveResponse>() }

    fun queryLiveListForHome(pageIndex: Int, tabType: String) {
        // The page size is passed as a string, and the third argument is an empty string.
        XJLLiveHttpHelper.getInstance().getHomeLiveList(pageIndex, tabType, "", PAGE_SIZE.toString(), object : BaseHttpController.HttpListener {
            override fun onHttpFinish(response: BaseReceivePacket) {
                // Any packet that is not a LiveRoomsPacket counts as a failure and carries its own
                // message. A null roomArr becomes an empty list, so the result is a success with
                // no rooms.
                if (response is LiveRoomsPacket) {
                    homeListLiveData.value = LiveResponseType.success(pageIndex, tabType, response.roomArr ?: arrayListOf())
                } else {
                    homeListLiveData.value = LiveResponseType.error(response.message, pageIndex, tabType)
                }
            }

            override fun onHttpError(exceptionType: Int, response: Response) {
                homeListLiveData.value = LiveResponseType.error(response.message, pageIndex, tabType)
            }
        })
    }

    fun queryMineLive(pageIndex: Int) {
        XJLApiExecutor.globalExecute(MineLiveRoomApi(pageIndex, PAGE_SIZE)
                .build(), object : XJLApiSubscriber<GenericResp<LiveRoomsPacket>>() {
            override fun onError(t: Throwable) {
                // A transport failure does not use the server's text. It posts the localized
                // network-error string, taken through the application context.
                mineLiveListData.value = CommonLiveResponse.error(AppUtils.getApplicationContext().getString(R.string.xjl_page_net_error), pageIndex)
            }

            override fun onNext(t: GenericResp<LiveRoomsPacket>?) {
                // A null response, or one not marked successful, becomes an error whose message
                // may itself be null.
                if (t != null && t.isSuccess) {
                    // A missing body or room array becomes an empty list, which CommonLiveResponse
                    // then treats as no more data.
                    mineLiveListData.value = CommonLiveResponse.success(pageIndex, t.body?.roomArr ?: arrayListOf())
                } else {
                    mineLiveListData.value = CommonLiveResponse.error(t?.message, pageIndex)
                }
            }

        })
    }

    fun queryMineSubscribe(pageIndex: Int) {
        // Follows the same flow as queryMineLive, except the page and size go to the API as
        // strings.
        XJLApiExecutor.globalExecute(MineSubscribeLiveApi(pageIndex.toString(), PAGE_SIZE.toString())
                .build(), object : XJLApiSubscriber<GenericResp<LiveRoomsPacket>>() {
            override fun onError(t: Throwable) {
                mineSubscribeListData.value = CommonLiveResponse.error(AppUtils.getApplicationContext().getString(R.string.xjl_page_net_error), pageIndex)
            }

            override fun onNext(t: GenericResp<LiveRoomsPacket>?) {
                if (t != null && t.isSuccess) {
                    mineSubscribeListData.value = CommonLiveResponse.success(pageIndex, t.body?.roomArr ?: arrayListOf())
                } else {
                    mineSubscribeListData.value = CommonLiveResponse.error(t?.message, pageIndex)
                }
            }

        })
    }
}
