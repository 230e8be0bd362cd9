/*
 * Team PK variant of the member view holder that sends the current team id with each answer, or an
 * empty id in single-battle mode or when no team id is set.
 */
package com.pingan.module.live.live.activity.widget;

import android.text.TextUtils;

import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.SubjectInfo;

public class PkTeamMemberInfoViewHolder extends PkPersonMemberInfoViewHolder{
    public PkTeamMemberInfoViewHolder(SubjectInfo subjectInfo) {
        super(subjectInfo);
    }

    @Override
    protected String getTeamId() {
        if(CurLiveInfo.isSingleBattle) {
            return "";
        }
        if(TextUtils.isEmpty(CurLiveInfo.competeTeamId)) {
            return "";
        }
        return CurLiveInfo.competeTeamId;
    }
}
