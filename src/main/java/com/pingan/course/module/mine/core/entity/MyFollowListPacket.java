package com.pingan.course.module.mine.core.entity;

/** Posted on the EventBus when the user's follow list changed; resultEvent tells how (-1: reload). */
public class MyFollowListPacket {
    private int resultEvent;

    public int getResultEvent() {
        return resultEvent;
    }

    public void setResultEvent(int resultEvent) {
        this.resultEvent = resultEvent;
    }
}
