/*
 * The stream in the main window finished.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class StreamCompleteEvent extends LiveEvent {
}
