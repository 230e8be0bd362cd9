/*
 * Reports a co-hosting member leaving the mic in two phases, start and success. The phase is
 * chosen by the string given to the constructor and is echoed into the description.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

//连麦下麦事件
@SuppressWarnings("unused")
public class MemberDownEvent extends LiveEvent {

    //开始动作
    public static final String EVENT_TYPE_START = "action_start";
    //动作成功
    public static final String EVENT_TYPE_SUCCESS = "action_success";

    //事件类型，
    private String eventType = EVENT_TYPE_START;

    /**
     * Other strings, including null, make both isStart and isSuccess return false.
     */
    public MemberDownEvent(String eventType) {
        this.eventType = eventType;
        setDescription("连麦观众下麦事件,eventType:" + eventType);
    }

    public boolean isStart() {
        return EVENT_TYPE_START.equals(eventType);
    }

    public boolean isSuccess() {
        return EVENT_TYPE_SUCCESS.equals(eventType);
    }
}
