package com.pingan.course.module.mine.activity.fragment.newMineFragment;

import com.pingan.course.module.pushcourse.activity.TeamStudyFragment;

/** The team tab of the study-task screen: the leader's team study figures. */
public class MineTeamFragment extends TeamStudyFragment {

    public static MineTeamFragment newInstance() {
        return new MineTeamFragment();
    }

    /** The study-task screen's 个人/团队 tabs are its title: the tab has no title bar of its own. */
    @Override
    public boolean haveDefaultTitle() {
        return false;
    }
}
