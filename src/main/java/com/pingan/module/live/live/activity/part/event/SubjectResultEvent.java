/*
 * Holds a question result as raw JSON, replaceable through setSubjectResult, and parses it on
 * demand.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.live.activity.part.support.action.QuestionResultAction;
import com.pingan.module.live.live.core.http.GetSubjectInfo;
import com.pingan.common.core.util.JsonUtils;

public class SubjectResultEvent extends LiveEvent {

    private String subjectResult;

    public SubjectResultEvent(String subjectResult) {
        this.subjectResult = subjectResult;
        setDescription("题目结果事件");
    }

    public String getSubjectResult() {
        return subjectResult;
    }

    public void setSubjectResult(String subjectResult) {
        this.subjectResult = subjectResult;
    }

    //获取结果
    public GetSubjectInfo.Question getQuestionResult() {
        // Expects the QuestionResultAction wrapper shape and returns its actionParam, typed as the
        // same Question model that SubjectInfoEvent yields; each call parses the current string
        // again.
        QuestionResultAction questionInfoAction = JsonUtils.string2Obj(subjectResult, QuestionResultAction.class);
        return questionInfoAction.getActionParam();
    }
}
