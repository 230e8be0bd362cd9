/*
 * A point of a signature stroke with the time it was touched, in milliseconds.
 */
package com.pingan.xjl.module.courseDetail.signature.utils;

public class TimedPoint {

    public float x;
    public float y;
    public long timestamp;


    public TimedPoint(float x, float y, long timestamp) {
        this.x = x;
        this.y = y;
        this.timestamp = timestamp;
    }
}
