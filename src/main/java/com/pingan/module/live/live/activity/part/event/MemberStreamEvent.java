/*
 * Reports a listener's video stream opening or closing, with a stream type and user id fixed at
 * construction.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;

//旁听观众流状态变更事件
@SuppressWarnings("unused")
public class MemberStreamEvent extends LiveEvent {
    private final boolean open;
    private final int type;
    private final String userId;

    /**
     * Fields are assigned before the description is built because isPC reads userId. The PC or
     * phone label reflects CurLiveInfo's video source at construction time.
     */
    public MemberStreamEvent(boolean open, int type, String userId) {
        this.open = open;
        this.type = type;
        this.userId = userId;
        setDescription("观众视频流事件(" + (isPC() ? "PC" : "手机") + "), open:" + open + ", userId:" + userId
                + ", type:" + type);
    }

    //视频来源为1表示PC端
    public boolean isPC() {
        return 1 == CurLiveInfo.getVideoSource(getUserId());
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }
}
