/*
 * LiveTeamPkAnswerPart: the team PK's audience side; as the person PK, but the answers carry the
 * member's team (PkTeamMemberInfoViewHolder).
 */
package com.pingan.module.live.live.activity.part;

import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.widget.PkPersonMemberInfoViewHolder;
import com.pingan.module.live.live.activity.widget.PkTeamMemberInfoViewHolder;
import com.pingan.module.live.live.core.model.SubjectInfo;

public class LiveTeamPkAnswerPart extends LivePersonPkAnswerPart {

    public LiveTeamPkAnswerPart(LiveActivity activity) {
        super(activity);
    }

    @Override
    protected PkPersonMemberInfoViewHolder newSubjectInfoViewHolder(SubjectInfo subjectInfo) {
        return new PkTeamMemberInfoViewHolder(subjectInfo);
    }
}
