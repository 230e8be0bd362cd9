/*
 * Live action carrying a GetTeamRank.RankResult payload under a caller-chosen action code; the
 * payload is attached through the setter.
 */
package com.pingan.module.live.live.activity.part.support.action;

import com.pingan.module.live.live.core.http.GetTeamRank;

public class SubjectScoreAction extends LiveAction {

    private GetTeamRank.RankResult actionParam;

    public SubjectScoreAction(int userAction) {
        setUserAction(userAction);
    }

    public GetTeamRank.RankResult getActionParam() {
        return actionParam;
    }

    public void setActionParam(GetTeamRank.RankResult actionParam) {
        this.actionParam = actionParam;
    }
}
