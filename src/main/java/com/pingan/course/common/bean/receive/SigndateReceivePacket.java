/*
 * Reply with goldNum and severalDays, both strings, readable but not settable here.
 */
package com.pingan.course.common.bean.receive;

public class SigndateReceivePacket extends com.pingan.common.core.bean.BaseReceivePacket {
    private String goldNum;
    private String severalDays;

    public String getGoldNum() {
        return goldNum;
    }

    public String getSeveralDays() {
        return severalDays;
    }
}
