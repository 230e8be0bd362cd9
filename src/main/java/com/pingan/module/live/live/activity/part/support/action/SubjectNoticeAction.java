/*
 * Live action that is always tagged LIVE_ACTION_SUBJECT_NOTICE and carries a
 * GetSubjectInfo.SubjectDesc payload, which is set after construction.
 */
package com.pingan.module.live.live.activity.part.support.action;

import com.pingan.module.live.live.core.http.GetSubjectInfo;

public class SubjectNoticeAction extends LiveAction {

    private GetSubjectInfo.SubjectDesc actionParam;

    public SubjectNoticeAction() {
        setUserAction(LIVE_ACTION_SUBJECT_NOTICE);
    }

    public GetSubjectInfo.SubjectDesc getActionParam() {
        return actionParam;
    }

    public void setActionParam(GetSubjectInfo.SubjectDesc actionParam) {
        this.actionParam = actionParam;
    }
}
