/*
 * Marker event with no fields; receivers react to its type alone.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class SpeakDownEvent extends LiveEvent {
}
