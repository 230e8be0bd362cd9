/*
 * Where a helper hands the room's events: to one part by name, or to every part.
 */
package com.pingan.module.live.live.core.presenter.viewInterface;

import com.pingan.component.event.live.LiveEvent;

public interface MessageView {
    void sendLiveEvent(LiveEvent event);

    void sendLiveEvent(String partName, LiveEvent event);
}
