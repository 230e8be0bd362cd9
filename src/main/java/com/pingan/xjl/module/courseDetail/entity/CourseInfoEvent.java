/*
 * Tells the course detail screen that playback changed: 1 audio started, 2 audio finished
 * (the header is refreshed too), 4 an image preview opened.
 */
package com.pingan.xjl.module.courseDetail.entity;

public class CourseInfoEvent {

    private int msgType;

    public int getMsgType() { return msgType; }
    public void setMsgType(int msgType) { this.msgType = msgType; }
}
