/*
 * Marks the two ends of a concurrency limit check. The no-argument constructor makes the start
 * event, and the boolean constructor makes the end event that carries whether the limit was
 * reached.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

//并发限制检查事件
@SuppressWarnings("unused")
public class LimitCheckEvent extends LiveEvent {
    //开始发出
    private boolean start = true;
    //已达限制
    private boolean reached;

    public LimitCheckEvent() {
        start = true;
        setDescription("并发限制检查");
    }

    public LimitCheckEvent(boolean reached) {
        start = false;
        this.reached = reached;
        setDescription("并发限制检查结束");
    }

    public boolean isStart() {
        return start;
    }

    public boolean isReached() {
        return reached;
    }
}
