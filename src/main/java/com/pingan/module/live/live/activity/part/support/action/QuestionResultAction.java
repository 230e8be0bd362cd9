/*
 * Live action carrying a GetSubjectInfo.Question as its payload; the caller chooses the action
 * code, and the question is set afterwards through the setter.
 */
package com.pingan.module.live.live.activity.part.support.action;

import com.pingan.module.live.live.core.http.GetSubjectInfo;

public class QuestionResultAction extends LiveAction {

    private GetSubjectInfo.Question actionParam;

    public QuestionResultAction(int userAction) {
        setUserAction(userAction);
    }

    public GetSubjectInfo.Question getActionParam() {
        return actionParam;
    }

    public void setActionParam(GetSubjectInfo.Question actionParam) {
        this.actionParam = actionParam;
    }
}
