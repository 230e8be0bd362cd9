/*
 * Reply with two counts, totalcount and goldNum, both kept as strings rather than numbers.
 */
package com.pingan.course.common.bean.receive;

public class ReceiveCoinsPacket extends com.pingan.common.core.bean.BaseReceivePacket {
    private String totalcount;
    private String goldNum;

    public String getTotalcount() {
        return totalcount;
    }

    public String getGoldNum() {
        return goldNum;
    }
}
