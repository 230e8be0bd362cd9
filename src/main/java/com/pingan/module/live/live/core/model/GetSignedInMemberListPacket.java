/*
 * A page of the members who signed in to the room.
 */
package com.pingan.module.live.live.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;

import java.util.List;

public class GetSignedInMemberListPacket extends BaseReceivePacket {
    /** Members signed in so far. */
    private int total;
    /** Seconds since sign-in was opened. */
    private int seconds;
    /** This page of signed-in members. */
    private List<SignMemberEntity> signList;

    public int getTotal() {
        return total;
    }

    public int getSeconds() {
        return seconds;
    }

    public List<SignMemberEntity> getSignList() {
        return signList;
    }

    public static class SignMemberEntity {
        private String userName;
        private String userPhoto;

        public String getUserName() {
            return userName;
        }

        public String getUserPhoto() {
            return userPhoto;
        }
    }
}
