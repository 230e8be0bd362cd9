package com.pingan.module.live.live.activity.part.event

import com.pingan.component.event.live.LiveEvent

//
// @Desc : 显示举手中的对话框
//
data class LiveApplyHoldOnEvent(var userId: String, var name: String): LiveEvent()
