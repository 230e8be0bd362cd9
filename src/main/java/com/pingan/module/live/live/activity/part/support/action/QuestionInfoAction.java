/*
 * Live action whose payload is a GetSubjectInfo.Question; the action code comes from the
 * constructor, and the question is attached through the setter before serializing.
 */
package com.pingan.module.live.live.activity.part.support.action;

import com.pingan.module.live.live.core.http.GetSubjectInfo;

public class QuestionInfoAction extends LiveAction {

    private GetSubjectInfo.Question actionParam;

    public QuestionInfoAction(int userAction) {
        setUserAction(userAction);
    }

    public GetSubjectInfo.Question getActionParam() {
        return actionParam;
    }

    public void setActionParam(GetSubjectInfo.Question actionParam) {
        this.actionParam = actionParam;
    }
}
