/*
 * A page of the members who signed in to the room.
 */
package com.pingan.module.live.live.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;

public class GetSignedInMemberListPacket extends BaseReceivePacket {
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
