package com.pingan.module.live.live.activity.part.event

import com.pingan.component.event.live.LiveEvent
import com.pingan.module.live.temp.base.LiveBaseFragment

/**
 * 有人加入进出手绘板
 */
class DiscussEnterEvent(val fragment: LiveBaseFragment, val resId: Int): LiveEvent()
