/*
 * Reports the bottom-right button tap on the PK question page as either sending the score or
 * finishing the question. The choice comes from the constructor string.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

//比拼模式推题页面点击右下角按钮事件
@SuppressWarnings("unused")
public class PkClickEvent extends LiveEvent {

    //发送题目上的分数
    public static final String EVENT_TYPE_SEND_SCORE = "send_score";

    //答题完成
    public static final String EVENT_TYPE_FINISH_SUBJECT = "finish_subject";

    private String eventType = EVENT_TYPE_SEND_SCORE;

    /**
     * A string matching neither constant, or null, makes both isSendScore and isFinishSubject
     * return false.
     */
    public PkClickEvent(String eventType) {
        this.eventType = eventType;
        setDescription("比拼模式推题页面点击右下角按钮事件");
    }

    public boolean isSendScore() {
        return EVENT_TYPE_SEND_SCORE.equals(eventType);
    }

    public boolean isFinishSubject() {
        return EVENT_TYPE_FINISH_SUBJECT.equals(eventType);
    }
}
