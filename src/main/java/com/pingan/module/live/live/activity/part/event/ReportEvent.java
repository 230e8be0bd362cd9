/*
 * Carries the ids needed to report a user: user id, live id and userSiad, all final.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

//举报事件
@SuppressWarnings("unused")
public class ReportEvent extends LiveEvent {
    private final String liveId;
    private final String userId;
    private final String userSiad;

    /**
     * The parameter order is userId, liveId, userSiad, which differs from the field order, so
     * callers must pass the user id first.
     */
    public ReportEvent(String userId, String liveId, String userSiad) {
        this.liveId = liveId;
        this.userId = userId;
        this.userSiad = userSiad;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserSiad() {
        return userSiad;
    }
}
