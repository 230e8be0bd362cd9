/*
 * Reports a member going on mic in start and success phases, picked by the constructor string. It
 * also records whether the join is a video join.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

//观众上麦事件
@SuppressWarnings("unused")
public class MemberUpEvent extends LiveEvent {

    //开始动作
    public static final String EVENT_TYPE_START = "action_start";
    //动作成功
    public static final String EVENT_TYPE_SUCCESS = "action_success";

    //事件类型，
    private String eventType = EVENT_TYPE_START;
    //是否视频上麦
    private boolean typeVideo = true;

    /**
     * typeVideo defaults to true, so callers must call setTypeVideo(false) for a non-video join.
     * An unknown eventType makes both isStart and isSuccess return false.
     */
    public MemberUpEvent(String eventType) {
        this.eventType = eventType;
        setDescription("观众上麦事件,eventType:" + eventType);
    }

    public boolean isTypeVideo() {
        return typeVideo;
    }

    public void setTypeVideo(boolean typeVideo) {
        this.typeVideo = typeVideo;
    }

    public boolean isStart() {
        return EVENT_TYPE_START.equals(eventType);
    }

    public boolean isSuccess() {
        return EVENT_TYPE_SUCCESS.equals(eventType);
    }

}
