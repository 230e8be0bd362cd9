package com.pingan.module.live.live.activity.part.event

import com.pingan.component.event.live.LiveEvent

//
// @Desc : 一对一收回等待上麦的连麦申请
//
data class XjlLiveHostApplyEvent(var userId: String): LiveEvent()
