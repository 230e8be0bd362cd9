/*
 * A user of the live room's messaging group: id, name and avatar.
 */
package com.pingan.module.live.liveadapter.txbusiness.model.impl.base;

public class TXUserInfo {
    public String userId;
    public String userName;
    public String userAvatar;

    @Override
    public String toString() {
        return "TXUserInfo{userId='" + userId + "', userName='" + userName + "', userAvatar='" + userAvatar + "'}";
    }
}
