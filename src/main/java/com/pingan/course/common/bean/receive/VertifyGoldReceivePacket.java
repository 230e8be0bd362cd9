/*
 * Reply carrying only retCode, a string read through getRetCode.
 */
package com.pingan.course.common.bean.receive;

public class VertifyGoldReceivePacket extends com.pingan.common.core.bean.BaseReceivePacket {
    private String retCode;

    public String getRetCode() {
        return retCode;
    }
}
