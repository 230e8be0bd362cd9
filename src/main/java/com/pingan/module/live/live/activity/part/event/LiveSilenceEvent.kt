/*
 * Live event carrying a single flag that tells whether silence applies.
 */
package com.pingan.module.live.live.activity.part.event

import com.pingan.component.event.live.LiveEvent

data class LiveSilenceEvent(val isSilence: Boolean) : LiveEvent()
