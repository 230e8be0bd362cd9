/*
 * Empty marker event with no fields and no description set.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class CameraPictureEvent extends LiveEvent {
}
