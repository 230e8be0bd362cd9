/*
 * Carries the discussion-group entries chosen as leaders together with an isNeed flag; both are
 * fixed at construction and can only be read afterwards.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.module.live.live.discuss.model.GroupDiscussAddEntity;

import java.util.List;

public class SelectDiscussLeaderEvent {

    public static final String SELECT_DISCUSS_LEADER_EVENT = "select_discuss_leader_event";

    /**
     * The caller's list is stored by reference and not copied, so later changes to that list show
     * through getSelectLeaders.
     */
    private final List<GroupDiscussAddEntity> selectLeaders;
    private final boolean isNeed;

    public SelectDiscussLeaderEvent(List<GroupDiscussAddEntity> selectLeaders, boolean isNeed) {
        this.selectLeaders = selectLeaders;
        this.isNeed = isNeed;
    }

    public List<GroupDiscussAddEntity> getSelectLeaders() {
        return selectLeaders;
    }

    public boolean isNeed() {
        return isNeed;
    }
}
