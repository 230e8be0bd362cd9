package com.pingan.component.event.live;

import com.pingan.component.event.ComponentEvent;

/** Asks the live component to open the list of replays. */
public class BackListEvent extends ComponentEvent {
}
