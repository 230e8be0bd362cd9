/*
 * Data of the TRTC live room: a user who sends a message, and what joining a room needs.
 */
package com.pingan.module.live.liveadapter.txbusiness.model;

public class TRTCLiveRoomDef {

    public static class TRTCLiveUserInfo {
        public String userId;
        public String userName;
        public String userAvatar;
    }

    public static class TRTCLiveRoomConfig {
        public boolean isOwner;
        public String roomName;
        public String coverUrl;

        public TRTCLiveRoomConfig() {
        }

        public TRTCLiveRoomConfig(boolean isOwner, String roomName) {
            this.isOwner = isOwner;
            this.roomName = roomName;
        }
    }
}
