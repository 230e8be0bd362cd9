package com.pingan.course.module.mine.activity.fragment.newMineFragment;

import com.pingan.course.module.pushcourse.activity.TeamStudyFragment;

/** The team tab of the study-task screen: the leader's team study figures. */
public class MineTeamFragment extends TeamStudyFragment {

    public static MineTeamFragment newInstance() {
        return new MineTeamFragment();
    }
}
