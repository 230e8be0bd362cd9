/*
 * Live action whose payload is a GetSubjectInfo.Question; the action code comes from the
 * constructor, and the question is attached through the setter before serializing.
 */
package com.pingan.module.live.live.activity.part.support.action;

import com.pingan.module.live.live.core.http.GetSubjectInfo;

public class QuestionInfoAction extends LiveAction {

    /** The question payload as sent in the action's JSON; it is a GetSubjectInfo.Question. */
    public static class ActionParamBean extends GetSubjectInfo.Question {
    }

    private ActionParamBean actionParam;

    public QuestionInfoAction(int userAction) {
        setUserAction(userAction);
    }

    public ActionParamBean getActionParam() {
        return actionParam;
    }

    public void setActionParam(ActionParamBean actionParam) {
        this.actionParam = actionParam;
    }
}
