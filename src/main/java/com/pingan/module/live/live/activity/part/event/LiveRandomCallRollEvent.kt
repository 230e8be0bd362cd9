/*
 * Live event where type selects the action; other fields are set after construction.
 */
package com.pingan.module.live.live.activity.part.event

import com.pingan.component.event.live.LiveEvent
import com.pingan.module.live.live.core.model.GsonRollCallFocusItem

//
// @Desc : 点名相关的事件
//
data class LiveRandomCallRollEvent(val type: EventType) : LiveEvent() {

    enum class EventType {
        SHOW_HOST_LINE_RANDOM_DIALOG,       // 显示随机数点名界面
    }

    var data: List<GsonRollCallFocusItem>? = null
    var isHost = false
    var isMe = false
    /**
     * Defaults to 0 yet nullable, so readers must handle null.
     */
    var index: Int? = 0
}
