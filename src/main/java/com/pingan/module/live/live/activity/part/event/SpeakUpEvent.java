/*
 * Field-free marker event whose class alone signals the action to receivers.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class SpeakUpEvent extends LiveEvent {
}
