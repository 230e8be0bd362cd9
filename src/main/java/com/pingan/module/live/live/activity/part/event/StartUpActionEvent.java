/*
 * Holds flags for an on-mic request: isFromAni is fixed at construction and the rest are set by
 * chainable or plain setters. setUpSuccess and setApplySuccess also mark the event as a result,
 * and their getters report true only while it is still a result event.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class StartUpActionEvent extends LiveEvent {

    private boolean isFromAni = false;
    private boolean isStartEvent = false;
    private boolean isResultEvent = false;
    private boolean mPaused = false;
    // 上麦是否成功或者是否重新申请
    private boolean upSuccess = false;
    private boolean applySuccess = false;

    public StartUpActionEvent(boolean isFromAni) {
        this.isFromAni = isFromAni;
        setDescription("开启上麦申请");
    }

    public boolean isStartEvent() {
        return isStartEvent;
    }

    public StartUpActionEvent setStartEvent(boolean startEvent) {
        isStartEvent = startEvent;
        return this;
    }

    public boolean ismPaused() {
        return mPaused;
    }

    public StartUpActionEvent setmPaused(boolean mPaused) {
        this.mPaused = mPaused;
        return this;
    }

    public boolean isFromAni() {
        return isFromAni;
    }

    public boolean isResultEvent() {
        return isResultEvent;
    }

    /**
     * Clearing this after a success setter makes isUpSuccess and isApplySuccess return false,
     * while the stored success values are kept.
     */
    public void setResultEvent(boolean resultEvent) {
        isResultEvent = resultEvent;
    }

    public boolean isUpSuccess() {
        return isResultEvent && upSuccess;
    }

    public void setUpSuccess(boolean upSuccess) {
        this.isResultEvent = true;
        this.upSuccess = upSuccess;
    }

    public boolean isApplySuccess() {
        return isResultEvent && applySuccess;
    }

    public void setApplySuccess(boolean applySuccess) {
        isResultEvent = true;
        this.applySuccess = applySuccess;
    }

}
