/*
 * Stand-in for the Qiniu short-video SDK (not served; native). Recording options; the recorder writes to videoFilepath.
 */
package com.qiniu.pili.droid.shortvideo;

/**
 * Only stores the options; just the maximum duration and the file path can be read back.
 */
public class PLRecordSetting {
    private long maxRecordDuration;
    private boolean speedVariable;
    private String videoCacheDir;
    private String videoFilepath;
    private PLDisplayMode displayMode = PLDisplayMode.FULL;

    public PLRecordSetting setMaxRecordDuration(long duration) {
        maxRecordDuration = duration;
        return this;
    }

    public long getMaxRecordDuration() {
        return maxRecordDuration;
    }

    public PLRecordSetting setRecordSpeedVariable(boolean variable) {
        speedVariable = variable;
        return this;
    }

    public PLRecordSetting setVideoCacheDir(String dir) {
        videoCacheDir = dir;
        return this;
    }

    public PLRecordSetting setVideoFilepath(String path) {
        videoFilepath = path;
        return this;
    }

    public String getVideoFilepath() {
        return videoFilepath;
    }

    public PLRecordSetting setDisplayMode(PLDisplayMode mode) {
        displayMode = mode;
        return this;
    }
}
