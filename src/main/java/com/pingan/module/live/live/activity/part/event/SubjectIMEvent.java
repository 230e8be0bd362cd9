/*
 * Carries a numeric action code and a JSON parameter string for the live quiz. The is… checks
 * compare the code against fixed values, and the get… methods parse actionParam into whichever
 * model that action needs. Parsing runs again on every call and nothing is cached.
 */
package com.pingan.module.live.live.activity.part.event;

import android.text.TextUtils;

import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.live.core.http.AnswerListPass;
import com.pingan.module.live.live.core.http.GetSubjectInfo;
import com.pingan.common.core.util.JsonUtils;
import com.pingan.module.live.live.util.Constants;

public class SubjectIMEvent extends LiveEvent {

    private final int action;
    private String actionParam;

    public SubjectIMEvent(int action) {
        this.action = action;
    }

    public String getActionParam() {
        return actionParam;
    }

    public void setActionParam(String actionParam) {
        this.actionParam = actionParam;
    }

    /**
     * Returns null for a null or empty actionParam. Any of the four getters will parse the same
     * string, so the caller must pick the one that matches the action.
     */
    public GetSubjectInfo.TeamInfo getTeamInfo() {
        if (TextUtils.isEmpty(actionParam)) {
            return null;
        }
        return JsonUtils.string2Obj(actionParam, GetSubjectInfo.TeamInfo.class);
    }

    public GetSubjectInfo.SubjectDesc getSubjectDesc() {
        if (TextUtils.isEmpty(actionParam)) {
            return null;
        }
        return JsonUtils.string2Obj(actionParam, GetSubjectInfo.SubjectDesc.class);
    }

    public GetSubjectInfo.Question getQuestion() {
        if (TextUtils.isEmpty(actionParam)) {
            return null;
        }
        return JsonUtils.string2Obj(actionParam, GetSubjectInfo.Question.class);
    }

    public AnswerListPass.RankResult getRankResult() {
        if (TextUtils.isEmpty(actionParam)) {
            return null;
        }
        return JsonUtils.string2Obj(actionParam, AnswerListPass.RankResult.class);
    }

    /**
     * Code mapping: 5000 send subject, 5001 push question, 5002 push result, 5003 push rank, 5004
     * next question, 5005 view rank.
     */
    public boolean isSendSubject() {
        return Constants.CMD_ZN_SUBJECT_ASSISTANT_SEND_SUBJECT == this.action;
    }

    public boolean isPushQuestion() {
        return Constants.CMD_ZN_SUBJECT_ASSISTANT_PUSH_QUESTION == this.action;
    }

    public boolean isPushResult() {
        return Constants.CMD_ZN_SUBJECT_ASSISTANT_PUSH_RESULT == this.action;
    }

    public boolean isNextQuestion() {
        return Constants.CMD_ZN_SUBJECT_SENDER_NEXT_QUESTION == this.action;
    }

    public boolean isViewRank() {
        return Constants.CMD_ZN_SUBJECT_SENDER_VIEW_RANK == this.action;
    }

    public boolean isPushRank() {
        return Constants.CMD_ZN_SUBJECT_ASSISTANT_PUSH_RANK == this.action;
    }
}
