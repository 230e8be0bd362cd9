/*
 * Live event carrying a user id and a sender, both mutable strings.
 */
package com.pingan.module.live.live.activity.part.event

import com.pingan.component.event.live.LiveEvent

data class LiveApplyRejectEvent(var userId: String, var sender: String): LiveEvent()
