package com.pingan.module.live.live.activity.part.event

import com.pingan.component.event.live.LiveEvent

/**
 * @desc : 取消中间的答题卡
 */
class LiveCancelCallEvent : LiveEvent()
