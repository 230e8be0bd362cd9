package com.pingan.course.module.mine.core.entity;

/** Posted on the event bus when the unread-message state changes. */
public class UnReadMsgEvent {
    private boolean hasPushMsg;
    private int msgCount;

    public boolean isHasPushMsg() {
        return hasPushMsg;
    }

    public void setHasPushMsg(boolean hasPushMsg) {
        this.hasPushMsg = hasPushMsg;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }
}
