/*
 * Answer to a like or share report sent in a live room: the up count, and for a share whether a
 * resurrection card or score was granted ("1").
 */
package com.pingan.course.module.livenew.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;

public class HeartPacket extends BaseReceivePacket {
    private String upNum;
    public String resurrectionCard;
    public String shareScore;


    public String getUpNum() {
        return upNum;
    }
}
