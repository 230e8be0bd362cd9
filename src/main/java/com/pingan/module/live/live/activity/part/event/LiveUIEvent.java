/*
 * The room's chat list changed (chatListChange) and now shows chatListItemCount lines, so the
 * stream part can move the layouts that sit above it.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class LiveUIEvent extends LiveEvent {
    private final boolean chatListChange;
    private final int chatListItemCount;

    public LiveUIEvent(boolean chatListChange, int chatListItemCount) {
        this.chatListChange = chatListChange;
        this.chatListItemCount = chatListItemCount;
    }

    public boolean isChatListChange() {
        return chatListChange;
    }

    public int getChatListItemCount() {
        return chatListItemCount;
    }
}
