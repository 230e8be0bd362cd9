/*
 * Holds the live quiz ranking as raw JSON, which setSubjectRank can replace and which is parsed
 * only when asked for.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.live.activity.part.support.action.SubjectRankAction;
import com.pingan.module.live.live.core.http.AnswerListPass;
import com.pingan.common.core.util.JsonUtils;

public class SubjectRankEvent extends LiveEvent {

    private String subjectRank;

    public SubjectRankEvent(String subjectRank) {
        setDescription("直播答题排行榜事件");
        this.subjectRank = subjectRank;
    }

    public void setSubjectRank(String subjectRank) {
        this.subjectRank = subjectRank;
    }

    public String getSubjectRank() {
        return subjectRank;
    }

    /**
     * Parses the current string as a SubjectRankAction and returns its actionParam, so a replaced
     * string takes effect on the next call.
     */
    public AnswerListPass.RankResult getRankResult() {
        SubjectRankAction subjectRankAction = JsonUtils.string2Obj(subjectRank, SubjectRankAction.class);
        return subjectRankAction.getActionParam();
    }
}
