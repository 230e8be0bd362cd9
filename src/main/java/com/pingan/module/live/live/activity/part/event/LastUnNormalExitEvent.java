/*
 * Signals the event for a lecturer who left the room abnormally last time. It carries no data
 * beyond the fixed description.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

//讲师上次异常退出直播间，回来后主动发下麦申请
public class LastUnNormalExitEvent extends LiveEvent {
    public LastUnNormalExitEvent() {
        setDescription("讲师上次异常退出重新进入直播间主动下麦事件");
    }
}
