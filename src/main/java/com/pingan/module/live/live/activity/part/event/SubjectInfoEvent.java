/*
 * Wraps a raw JSON string for quiz question info and parses it on demand into a question.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.live.activity.part.support.action.QuestionInfoAction;
import com.pingan.module.live.live.core.http.GetSubjectInfo;
import com.pingan.common.core.util.JsonUtils;

public class SubjectInfoEvent extends LiveEvent {

    private String subjectInfo;

    public SubjectInfoEvent(String subjectInfo) {
        this.subjectInfo = subjectInfo;
        setDescription("题目信息事件");
    }

    public String getSubjectInfo() {
        return subjectInfo;
    }

    public void setSubjectInfo(String subjectInfo) {
        this.subjectInfo = subjectInfo;
    }

    /**
     * Parses the whole string as a QuestionInfoAction wrapper and returns its actionParam, so the
     * string must have that wrapper shape rather than be a bare question; parsing repeats on each
     * call.
     */
    public GetSubjectInfo.Question getQuestion() {
        QuestionInfoAction questionInfoAction = JsonUtils.string2Obj(subjectInfo, QuestionInfoAction.class);
        return questionInfoAction.getActionParam();
    }
}
