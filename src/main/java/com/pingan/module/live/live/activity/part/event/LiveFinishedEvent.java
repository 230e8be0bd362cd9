/*
 * Signals that the room has ended. The class itself never reads the FINISH_LIVE key it exposes.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

//直播间已结束事件
public class LiveFinishedEvent extends LiveEvent {

    //直播间已结束
    public static final String FINISH_LIVE = "finish_live";

    public LiveFinishedEvent() {
        setDescription("直播间已结束");
    }
}
