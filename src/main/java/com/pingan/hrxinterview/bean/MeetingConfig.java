/*
 * Plain holder of video settings with defaults for resolution, frame rate and bitrate.
 */
package com.pingan.hrxinterview.bean;

public class MeetingConfig {

    public int resolution = 110;
    public int fps = 15;
    public int bitrate = 1000; //默认码率为1000
}
