/*
 * Reply carrying a single callback string, which can be read and replaced through its accessors.
 */
package com.pingan.course.common.bean.receive;

public class H5ReceivePacket extends com.pingan.common.core.bean.BaseReceivePacket {
    private String callback;

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }
}
