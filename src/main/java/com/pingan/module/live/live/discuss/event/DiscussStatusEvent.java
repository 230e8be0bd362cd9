/*
 * A step of the group discussion: created (with group count, members per group and how leaders
 * are chosen), started, paused, resumed or ended, and who did it. sign names the part it is for.
 */
package com.pingan.module.live.live.discuss.event;

import com.pingan.component.event.live.LiveEvent;

import java.util.List;

public class DiscussStatusEvent extends LiveEvent {

    public enum EventType {
        CREATE_DISCUSS, START_DISCUSS, PAUSE_DISCUSS, RESUME_DISCUSS, END_DISCUSS
    }

    private final EventType type;
    private String operator;
    private String sign;
    private int groupNum;
    private int numPerGroup;
    private int leaderType;
    private List<String> leaderUserIds;

    public DiscussStatusEvent(EventType type) {
        this.type = type;
    }

    public EventType getType() {
        return type;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public int getNumPerGroup() {
        return numPerGroup;
    }

    public void setNumPerGroup(int numPerGroup) {
        this.numPerGroup = numPerGroup;
    }

    public int getLeaderType() {
        return leaderType;
    }

    public void setLeaderType(int leaderType) {
        this.leaderType = leaderType;
    }

    public List<String> getLeaderUserIds() {
        return leaderUserIds;
    }

    public void setLeaderUserIds(List<String> leaderUserIds) {
        this.leaderUserIds = leaderUserIds;
    }
}
