/*
 * Signals that entering the room has finished, noting whether entry came from a discussion.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class EnterReadyEvent extends LiveEvent {

    public static final int FROM_DEFAULT = 0;

    public static final int FROM_DISCUSS = 1;

    private int fromState = FROM_DEFAULT;

    public EnterReadyEvent() {
        setDescription("进入房间完毕事件");
    }

    /**
     * True only when fromState equals FROM_DISCUSS (1); the default 0 or any other value reads as
     * false.
     */
    public boolean isFromDiscuss() {
        return this.fromState == FROM_DISCUSS;
    }

    public void setFormState(int fromState) {
        this.fromState = fromState;
    }
}
