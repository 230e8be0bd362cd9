/*
 * Base type for live-room actions: an action code plus whatever payload fields a subclass adds,
 * serialized to JSON for sending.
 */
package com.pingan.module.live.live.activity.part.support.action;

import com.pingan.common.core.util.JsonUtils;

public class LiveAction {

    /**
     * Codes are grouped by tens: 100x for subject and question steps, 101x for person PK, and 102x
     * for team PK.
     */
    public static final int LIVE_ACTION_SUBJECT_NOTICE = 1000;
    public static final int LIVE_ACTION_QUESTION_INFO = 1001;
    public static final int LIVE_ACTION_QUESTION_RESULT = 1002;
    public static final int LIVE_ACTION_SUBJECT_RANK = 1003;

    public static final int LIVE_ACTION_PERSON_PK_INFO = 1010;
    public static final int LIVE_ACTION_PERSON_PK_RESULT = 1011;
    public static final int LIVE_ACTION_PERSON_PK_RANK = 1012;

    public static final int LIVE_ACTION_TEAM_PK_INFO = 1020;
    public static final int LIVE_ACTION_TEAM_PK_RESULT = 1021;
    public static final int LIVE_ACTION_TEAM_PK_RANK = 1022;

    private String userAction;

    public String getUserAction() {
        return userAction;
    }

    /**
     * Takes an int but stores its decimal string, so 1001 is kept and serialized as "1001".
     */
    public void setUserAction(int userAction) {
        this.userAction = String.valueOf(userAction);
    }

    /**
     * Passes the runtime object to JsonUtils, so a subclass instance is what gets serialized.
     */
    public String toJsonStr() {
        String jsonStr = JsonUtils.javaObj2String(this);
        return jsonStr;
    }
}
