/*
 * A points red packet sent in the live room: who sent it, who receives it (receive id, user,
 * avatar) and the amount, filled from the red-packet command and, once opened, from the server.
 */
package com.pingan.module.live.live.core.model;

public class RedPacketInfo {
    public String senderUserName;
    public String senderUserId;
    public String senderUserPhoto;
    public String receiveId;
    public String userId;
    public String userName;
    public String userAvatar;
    public String amount;
}
