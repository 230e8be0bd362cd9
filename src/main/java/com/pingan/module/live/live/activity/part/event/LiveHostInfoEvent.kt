/*
 * Live event carrying a nullable anchor id, with a fixed description string.
 */
package com.pingan.module.live.live.activity.part.event

import com.pingan.component.event.live.LiveEvent

/**
 * @desc : 同步主讲信息事件
 */
data class LiveHostInfoEvent(val anchorId: String?) : LiveEvent() {
    override fun getDescription(): String = "同步主讲信息事件"
}
