/*
 * Reply whose isSuccess is a string, not a boolean.
 */
package com.pingan.course.common.bean.receive;

public class RegistVertifyCodeReceivePacket extends com.pingan.common.core.bean.BaseReceivePacket {
    private String isSuccess;

    public String getIsSuccess() {
        return isSuccess;
    }
}
