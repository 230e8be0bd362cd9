/*
 * Live event with no fields; subscribers react to its type alone.
 */
package com.pingan.module.live.live.activity.part.event

import com.pingan.component.event.live.LiveEvent

class LiveClickHeartEvent : LiveEvent()
