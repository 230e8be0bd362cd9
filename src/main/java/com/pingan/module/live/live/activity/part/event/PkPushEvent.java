/*
 * Carries the unpushed question that was tapped in PK mode, so the receiver can show its details.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.live.core.http.GetSubjectInfo;

//点击未推送题目事件
@SuppressWarnings("unused")
public class PkPushEvent extends LiveEvent {

    //被点击的题目
    private final GetSubjectInfo.Question question;

    public PkPushEvent(GetSubjectInfo.Question question) {
        this.question = question;
        setDescription("比拼模式点击未推送题目事件，收到此事件应显示题目信息");
    }

    public GetSubjectInfo.Question getQuestion() {
        return question;
    }

    /**
     * Reads the pushed flag from the question on each call, so it tracks later changes. A null
     * question throws a NullPointerException here.
     */
    public boolean isPush() {
        return question.isPushed();
    }
}
