/*
 * Answer to a like sent in a live room.
 */
package com.pingan.course.module.livenew.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;

public class HeartPacket extends BaseReceivePacket {
    private String upNum;


    public String getUpNum() {
        return upNum;
    }
}
