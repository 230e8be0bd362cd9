/*
 * Stand-in for the Tencent IM SDK class of this name (the real SDK loads native code); it keeps
 * its state in memory within this process.
 */
package com.tencent.imsdk.v2;

/** A user as a message names its sender. */
public class V2TIMUserInfo {
    private final String userID;
    private final String nickName;

    public V2TIMUserInfo(String userID, String nickName) {
        this.userID = userID;
        this.nickName = nickName;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }
}
