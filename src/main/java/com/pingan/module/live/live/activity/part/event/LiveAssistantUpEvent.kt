package com.pingan.module.live.live.activity.part.event

import com.pingan.component.event.live.LiveEvent

//
// @Desc : 主持人上麦未开播获取助教更新
//
data class LiveAssistantUpEvent(var userId: String, var name: String, var typeVideo: Boolean): LiveEvent()
