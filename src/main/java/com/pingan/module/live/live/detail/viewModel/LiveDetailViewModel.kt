/*
 * Connects the detail screen to LiveDetailRepository and turns each reply into a LiveData value
 * the screen observes. queryReserveInfo turns the reservation-info reply into a Resource.
 * requestSubscribe makes or cancels a reservation and reports the result as a SubscribeResponse.
 */
package com.pingan.module.live.live.detail.viewModel

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.pingan.base.util.AppUtils
import com.pingan.common.core.bean.ReserveInfoBean
import com.pingan.common.core.http.core.XJLApiSubscriber
import com.pingan.common.core.http.model.GenericResp
import com.pingan.module.live.R
import com.pingan.module.live.live.detail.repository.LiveDetailRepository
import com.pingan.xjl.common.Resource

class LiveDetailViewModel : ViewModel() {

    /**
     * The repository is created lazily on first use and kept for the life of the ViewModel.
     */
    private val repository: LiveDetailRepository by lazy { LiveDetailRepository() }
    val reserveInfoLiveData: MutableLiveData<Resource<ReserveInfoBean>> by lazy { MutableLiveData<Resource<ReserveInfoBean>>() }
    val subscribeLiveData: MutableLiveData<SubscribeResponse> by lazy { MutableLiveData<SubscribeResponse>() }

    fun queryReserveInfo(roomId: String?, liveQrTime: String?) {
        repository.queryReserveInfoById(roomId, liveQrTime, object : XJLApiSubscriber<GenericResp<ReserveInfoBean>>() {
            override fun onNext(t: GenericResp<ReserveInfoBean>) {
                if (t.isSuccess) {
                    // postValue can be called from any thread. When several values arrive before
                    // the main thread runs, observers see only the latest one.
                    reserveInfoLiveData.postValue(Resource.success(t.body))
                } else {
                    // A server-side failure keeps the server's message and code, with no data.
                    reserveInfoLiveData.postValue(Resource.errorWithCode(t.message, null, t.code))
                }
            }

            override fun onError(t: Throwable?) {

                // A transport failure has no server code, so only a localised network-error string
                // is posted.
                reserveInfoLiveData.postValue(Resource
                        .error(AppUtils.getApplicationContext().getString(R.string.xjl_page_net_error)))
            }
        })
    }


    /**
     * When flag is true a reservation is made, and when false it is cancelled. The flag is echoed
     * in every SubscribeResponse so observers know which action finished.
     */
    fun requestSubscribe(flag: Boolean, roomId: String?) {
        if (flag) {
            repository.makeReserveLive(roomId, object : XJLApiSubscriber<GenericResp<Any>>() {
                override fun onNext(t: GenericResp<Any>?) {
                    // A null reply is treated like a rejected one: RESPONSE_ERROR with a null
                    // message.
                    if (t != null && t.isSuccess) {
                        // LiveData only accepts setValue on the main thread, unlike the postValue
                        // calls in queryReserveInfo.
                        subscribeLiveData.value = SubscribeResponse.success(flag)
                    } else {
                        subscribeLiveData.value = SubscribeResponse.error(flag, t?.message, SubscribeResponse.RESPONSE_ERROR)
                    }
                }

                override fun onError(t: Throwable?) {
                    // A network failure reports COMMON_ERROR, so isResponseError() returns false
                    // for it.
                    subscribeLiveData.value = SubscribeResponse.error(flag, AppUtils.getApplicationContext().getString(R.string.xjl_page_net_error), SubscribeResponse.COMMON_ERROR)
                }
            })
        } else {
            repository.cancelReserveLive(roomId, object : XJLApiSubscriber<GenericResp<Any>>() {
                override fun onNext(t: GenericResp<Any>?) {
                    if (t != null && t.isSuccess) {
                        subscribeLiveData.value = SubscribeResponse.success(flag)
                    } else {
                        subscribeLiveData.value = SubscribeResponse.error(flag, t?.message, SubscribeResponse.RESPONSE_ERROR)
                    }
                }

                override fun onError(t: Throwable?) {
                    subscribeLiveData.value = SubscribeResponse.error(flag, AppUtils.getApplicationContext().getString(R.string.xjl_page_net_error), SubscribeResponse.COMMON_ERROR)
                }
            })
        }
    }

    /**
     * Because errorCode defaults to COMMON_ERROR, success(true) builds (true, true, null, 1).
     * Observers should check isSuccess() before reading errorCode.
     */
    data class SubscribeResponse(val success: Boolean, val flag: Boolean, val errorMsg: String?,
                                 val errorCode: Int? = COMMON_ERROR) {
        companion object {
            const val COMMON_ERROR = 1
            const val RESPONSE_ERROR = 2

            @JvmStatic
            fun success(flag: Boolean): SubscribeResponse = SubscribeResponse(true, flag, null)

            @JvmStatic
            fun error(flag: Boolean, errorMsg: String?, errorCode: Int): SubscribeResponse =
                    SubscribeResponse(false, flag, errorMsg, errorCode)
        }

        fun isSuccess(): Boolean = success

        fun toFlag(): Boolean = flag

        /**
         * Tells a rejection from the server (2) apart from a network or generic failure (1).
         */
        fun isResponseError(): Boolean = errorCode == RESPONSE_ERROR
    }
}
