/*
 * Live action that carries an AnswerListPass.RankResult payload; its constructor always tags it
 * with LIVE_ACTION_SUBJECT_RANK, whatever int is passed.
 */
package com.pingan.module.live.live.activity.part.support.action;

import com.pingan.module.live.live.core.http.AnswerListPass;

public class SubjectRankAction extends LiveAction {

    private AnswerListPass.RankResult actionParam;

    public SubjectRankAction(int userAction) {
        setUserAction(LIVE_ACTION_SUBJECT_RANK);
    }

    public AnswerListPass.RankResult getActionParam() {
        return actionParam;
    }

    public void setActionParam(AnswerListPass.RankResult actionParam) {
        this.actionParam = actionParam;
    }
}
