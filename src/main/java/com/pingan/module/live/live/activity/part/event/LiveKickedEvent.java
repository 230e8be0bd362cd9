/*
 * Signals being kicked from the room. The LIVE_KICKED key is exposed for other code and never read
 * here.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

//被踢事件
public class LiveKickedEvent extends LiveEvent {

    //被踢掉
    public static final String LIVE_KICKED = "LIVE_KICKED_EVENT";

    public LiveKickedEvent() {
        setDescription("直播间被踢事件");
    }
}
