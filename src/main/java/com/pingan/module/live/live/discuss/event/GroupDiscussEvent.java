/*
 * Live event that carries a single action string; the string constants name the actions, and the
 * same class can carry pause, resume, dissolve or list-refresh.
 */
package com.pingan.module.live.live.discuss.event;

import com.pingan.component.event.live.LiveEvent;

public class GroupDiscussEvent extends LiveEvent {

    /**
     * An identifying key for this kind of event.
     */
    public static final String GroupDiscussEvent = "Group_Discuss_Event";

    /** 解散界面 */
    public static final String IS_DISSOLVE = "isDissolve";
    /** 是否是暂停分组讨论 */
    public static final String IS_PAUSE = "isPause";
    /** 是否是重新开始分组讨论 */
    public static final String IS_RESUME = "isResume";
    /** 刷新分组列表 */
    public static final String REFRESH_LIST = "refresh_list";

    /**
     * This should hold one of the action constants above; the setter lets the same event object be
     * given another action.
     */
    private String actionEvent ;

    public GroupDiscussEvent(String actionEvent){
        this.actionEvent = actionEvent;
    }

    public String getActionEvent() {
        return actionEvent;
    }

    public void setActionEvent(String actionEvent) {
        this.actionEvent = actionEvent;
    }
}
