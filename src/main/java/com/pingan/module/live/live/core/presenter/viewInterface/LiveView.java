/*
 * A part that the live helpers report role changes and UI events to: to one part by name, or to every part.
 */
package com.pingan.module.live.live.core.presenter.viewInterface;

import com.pingan.component.event.live.LiveEvent;

public interface LiveView {
    void sendLiveEvent(LiveEvent event);

    void sendLiveEvent(String partName, LiveEvent event);
}
