/*
 * Live event with a mutable isInputMove flag and a fixed description override.
 */
package com.pingan.module.live.live.activity.part.event

import com.pingan.component.event.live.LiveEvent

//
// @Desc : 上麦后销毁弹窗
//
class LiveDismissDialogEvent(var isInputMove: Boolean) : LiveEvent() {
    override fun getDescription(): String {
        return "上麦后销毁弹窗"
    }
}
