/*
 * Live event carrying a user id and a sender for an invite cancellation.
 */
package com.pingan.module.live.live.activity.part.event

import com.pingan.component.event.live.LiveEvent

data class LiveInviteCancelEvent(var userId: String, var sender: String): LiveEvent()
