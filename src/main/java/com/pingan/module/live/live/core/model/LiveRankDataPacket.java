/*
 * A ranking of the room's members: one MemberInfo per place.
 */
package com.pingan.module.live.live.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;

import java.util.List;

/**
 * Ranking response: getRankList returns the stored list itself, which stays null when the response
 * has no rankList.
 */
public class LiveRankDataPacket extends BaseReceivePacket {

    private List<MemberInfo> rankList;

    public List<MemberInfo> getRankList() {
        return rankList;
    }

    /**
     * One place in the ranking; every field, rank and score included, is a string as received, so
     * sorting or arithmetic needs parsing first, and the list keeps the server's order.
     */
    public static class MemberInfo {
        private String rank;
        private String userId;
        private String userName;
        private String orgName;
        private String score;
        private String photo;

        public String getRank() {
            return rank;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getScore() {
            return score;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
