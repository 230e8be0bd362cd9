/*
 * Types of the meeting room.
 */
package com.pingan.hrxinterview.trtc;

public class TRTCMeetingDef {

    /** A member of the meeting who sent a room message. */
    public static class UserInfo {
        public String userId;
        public String userName;
        public String userAvatar;
    }
}
