/*
 * Stand-in for the Tencent IM SDK class of this name (the real SDK loads native code); it keeps
 * its state in memory within this process.
 */
package com.tencent.imsdk.v2;

/** A custom message: who sent it and its payload. */
public class V2TIMMessage {
    private final String sender;
    private final String nickName;
    private final V2TIMCustomElem customElem;

    public V2TIMMessage(String sender, String nickName, byte[] data) {
        this.sender = sender;
        this.nickName = nickName;
        this.customElem = new V2TIMCustomElem(data);
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
