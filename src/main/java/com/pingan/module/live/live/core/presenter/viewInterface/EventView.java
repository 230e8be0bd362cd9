/*
 * A part that helpers and dialogs send the room's events through: to one part by name, or to every part.
 */
package com.pingan.module.live.live.core.presenter.viewInterface;

import com.pingan.component.event.live.LiveEvent;

public interface EventView {
    void sendLiveEvent(LiveEvent event);

    void sendLiveEvent(String partName, LiveEvent event);
}
