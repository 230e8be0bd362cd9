/*
 * Carries no data; receivers act on its class alone.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class VideoModeChangeEvent extends LiveEvent {
}
