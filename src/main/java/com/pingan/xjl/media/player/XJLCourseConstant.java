/*
 * Constants of the course player: the playback speeds offered for audio courses.
 */
package com.pingan.xjl.media.player;

public class XJLCourseConstant {

    /** Speeds the audio speed dialog offers, slowest first. */
    public static final float[] AudioSpeedData = {0.75f, 1.0f, 1.25f, 1.5f, 2.0f};
}
