/*
 * Stand-in for the Tencent IM SDK class of this name (the real SDK loads native code); it keeps
 * its state in memory within this process.
 */
package com.tencent.imsdk;

/** A message element carrying the application's own bytes and a text describing them. */
public class TIMCustomElem extends TIMElem {
    private byte[] data;
    private String desc;

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
