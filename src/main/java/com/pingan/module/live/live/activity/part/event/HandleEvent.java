/*
 * Wraps a single integer code, what, whose meaning is chosen by the sender.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class HandleEvent extends LiveEvent {

    private int what;

    public HandleEvent(int what) {
        this.what = what;
        // The description is built from the code at construction only; setWhat does not update it.
        setDescription("sign:" + what);
    }

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }
}
