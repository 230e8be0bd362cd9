/*
 * Live event carrying the integer error code of a room kick-off.
 */
package com.pingan.module.live.live.activity.part.event

import com.pingan.component.event.live.LiveEvent

data class LiveRoomKickOffEvent(val errcode: Int): LiveEvent()
