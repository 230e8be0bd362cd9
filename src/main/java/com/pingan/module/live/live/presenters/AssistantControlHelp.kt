/*
 * Sends four room-control requests and keeps no state of its own. Each method builds its request
 * object from the room id, plus the type or user id where one is given, and passes it with the
 * caller's subscriber to XJLApiExecutor.globalExecute. Nothing is returned, so results reach the
 * caller only through that subscriber.
 */
package com.pingan.module.live.live.presenters

import com.pingan.common.core.http.core.XJLApiSubscriber
import com.pingan.common.core.http.model.GenericResp
import com.pingan.common.core.http.util.XJLApiExecutor
import com.pingan.module.live.live.core.model.api.AssistantBeforeUpApi
import com.pingan.module.live.live.core.model.api.AssistantUpApi
import com.pingan.module.live.live.core.model.api.HoldOnUpApi
import com.pingan.module.live.live.core.model.api.RejectUpApi

/**
 * 助教操作Help
 */
class AssistantControlHelp private constructor() {
    companion object {
        /**
         * The custom getter creates the instance on its first read, so the !! in getInstance never
         * throws.
         */
        private var helpInstance: AssistantControlHelp? = null
            get() {
                if (field == null) {
                    field = AssistantControlHelp()
                }
                return field
            }

        @JvmStatic
        @Synchronized
        fun getInstance(): AssistantControlHelp {
            return helpInstance!!
        }
    }

    /**
     * The type string is passed unchanged to AssistantUpApi.
     */
    fun assistantUp(roomId: String, type: String,
                    subscriber: XJLApiSubscriber<GenericResp<Any>>) {
        XJLApiExecutor.globalExecute(AssistantUpApi(roomId, type).build(), subscriber)
    }

    fun assistantBeforeUp(roomId: String,
                          subscriber: XJLApiSubscriber<GenericResp<Any>>) {
        XJLApiExecutor.globalExecute(AssistantBeforeUpApi(roomId).build(), subscriber)
    }

    fun assistantRejectUp(roomId: String, userId: String,
                          subscriber: XJLApiSubscriber<GenericResp<Any>>) {
        XJLApiExecutor.globalExecute(RejectUpApi(roomId, userId).build(), subscriber)
    }

    fun anchorApplyHoldOn(roomId: String, subscriber: XJLApiSubscriber<GenericResp<Any>>) {
        XJLApiExecutor.globalExecute(HoldOnUpApi(roomId).build(), subscriber)
    }
}
