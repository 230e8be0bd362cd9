/*
 * Marker event without fields; its type alone carries the signal.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class TeamPkStateEvent extends LiveEvent {
}
