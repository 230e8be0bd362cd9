/*
 * Stand-in for the Tencent IM SDK class of this name (the real SDK loads native code); it keeps
 * its state in memory within this process.
 */
package com.tencent.imsdk.v2;

/** A group member as a group message names its sender. */
public class V2TIMGroupMemberInfo extends V2TIMUserInfo {
    public V2TIMGroupMemberInfo(String userID, String nickName) {
        super(userID, nickName);
    }
}
