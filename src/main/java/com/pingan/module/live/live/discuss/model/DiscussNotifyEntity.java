/*
 * Serializable holder for a group discussion notice: who triggered it, when discussion began and a
 * list of DiscussBean entries, one per group. operator is the only outer field with a setter, and
 * beginDiscussTime and groups can only be read here. Each DiscussBean has a setter and a getter
 * for its group id, sequence, name, member list, team count, begin time and status.
 */
package com.pingan.module.live.live.discuss.model;

import java.io.Serializable;
import java.util.List;

public class DiscussNotifyEntity implements Serializable {
    private String operator;
    private long beginDiscussTime;
    private List<DiscussBean> groups;

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public long getBeginDiscussTime() {
        return beginDiscussTime;
    }

    public List<DiscussBean> getGroups() {
        return groups;
    }

    /**
     * One group inside the notice. Its status is a string code, unlike the int status in
     * GroupDiscussListApi.Entity, so compare it as text, for example "3" for paused.
     */
    public static class DiscussBean implements Serializable {

        // 开始小组讨论时间
        private long beginDiscussTime;
        private String imDiscussId;
        private String groupSeq;
        private String groupName;
        private List<String> members;
        /**
         * Held as a String rather than a number, so callers must parse it before doing arithmetic
         * with it.
         */
        private String teamCount;
        // 1:已开始，2:未开始，3:已暂停,4:已结束
        private String discussStatus;

        public void setImDiscussId(String imDiscussId) {
            this.imDiscussId = imDiscussId;
        }

        public void setGroupSeq(String groupSeq) {
            this.groupSeq = groupSeq;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setMembers(List<String> members) {
            this.members = members;
        }

        public String getImDiscussId() {
            return imDiscussId;
        }

        public String getGroupSeq() {
            return groupSeq;
        }

        public String getGroupName() {
            return groupName;
        }

        public List<String> getMembers() {
            return members;
        }


        public String getTeamCount() {
            return teamCount;
        }

        public void setTeamCount(String teamCount) {
            this.teamCount = teamCount;
        }

        public void setBeginDiscussTime(long beginDiscussTime) {
            this.beginDiscussTime = beginDiscussTime;
        }

        public long getBeginDiscussTime() {
            return beginDiscussTime;
        }

        public void setDiscussStatus(String discussStatus) {
            this.discussStatus = discussStatus;
        }

        public String getDiscussStatus() {
            return discussStatus;
        }
    }
}
