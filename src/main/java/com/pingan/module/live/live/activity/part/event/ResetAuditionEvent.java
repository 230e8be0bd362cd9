/*
 * Asks to turn the audition button back into the mic button. The reset field is always true.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

//把试听按钮变为上麦按钮
public class ResetAuditionEvent extends LiveEvent {

    private final boolean reset;

    public ResetAuditionEvent() {
        this.reset = true;
        setDescription("试听按钮变上麦按钮事件");
    }
}
