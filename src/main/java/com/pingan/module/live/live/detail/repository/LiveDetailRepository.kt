/*
 * Turns each live-detail call into a request object and runs it through
 * XJLApiExecutor.globalExecute. The caller's subscriber gets the result. The class holds no state,
 * so one instance can serve any number of calls.
 */
package com.pingan.module.live.live.detail.repository

import com.pingan.common.core.bean.ReserveInfoBean
import com.pingan.common.core.http.core.XJLApiSubscriber
import com.pingan.common.core.http.model.GenericResp
import com.pingan.common.core.http.util.XJLApiExecutor
import com.pingan.module.live.live.model.api.CancelReserveLiveApi
import com.pingan.module.live.live.model.api.MakeReserveLiveApi
import com.pingan.module.live.live.model.api.QueryReserveInfoApi

class LiveDetailRepository {
    /**
     * roomId and liveQrTime go into the query request unchanged. Null values are passed on as they
     * are.
     */
    fun queryReserveInfoById(roomId: String?, liveQrTime: String?, subscriber: XJLApiSubscriber<GenericResp<ReserveInfoBean>>) {
        XJLApiExecutor.globalExecute(QueryReserveInfoApi(roomId, liveQrTime).build(), subscriber)
    }

    /**
     * Making and cancelling a reservation both return an untyped body. Callers only check whether
     * the call succeeded.
     */
    fun makeReserveLive(roomId: String?, subscriber: XJLApiSubscriber<GenericResp<Any>>) {
        XJLApiExecutor.globalExecute(MakeReserveLiveApi(roomId).build(), subscriber)
    }

    fun cancelReserveLive(roomId: String?, subscriber: XJLApiSubscriber<GenericResp<Any>>) {
        XJLApiExecutor.globalExecute(CancelReserveLiveApi(roomId).build(), subscriber)
    }
}
