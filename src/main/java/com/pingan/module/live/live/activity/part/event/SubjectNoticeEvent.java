/*
 * Keeps a quiz start notice as raw JSON, fixed at construction, and parses it on demand.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.live.activity.part.support.action.SubjectNoticeAction;
import com.pingan.module.live.live.core.http.GetSubjectInfo;
import com.pingan.common.core.util.JsonUtils;

public class SubjectNoticeEvent extends LiveEvent {

    private final String mSubjectNotice;

    public SubjectNoticeEvent(String subjectNotice) {
        this.mSubjectNotice = subjectNotice;
        setDescription("答题开始通知信息");
    }

    public String getSubjectNotice() {
        return mSubjectNotice;
    }

    /**
     * Reads the string as a SubjectNoticeAction wrapper and returns its actionParam as the subject
     * description; nothing is cached between calls.
     */
    public GetSubjectInfo.SubjectDesc getSubjectDesc() {
        SubjectNoticeAction subjectNoticeAction = JsonUtils.string2Obj(mSubjectNotice, SubjectNoticeAction.class);
        return subjectNoticeAction.getActionParam();
    }
}
