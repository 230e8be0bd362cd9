/*
 * Stand-in for the Qiniu short-video SDK (not served; native). Video encoder options kept for the recorder.
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLVideoEncodeSetting {
    public enum VIDEO_ENCODING_SIZE_LEVEL { VIDEO_ENCODING_SIZE_LEVEL_480P_1, VIDEO_ENCODING_SIZE_LEVEL_720P_1, VIDEO_ENCODING_SIZE_LEVEL_1080P_1 }

    private int bitrate;
    private int width;
    private int height;
    private VIDEO_ENCODING_SIZE_LEVEL sizeLevel;
    private boolean hw;
    private int fps;
    private boolean constFrameRate;

    /**
     * Setters only store their values and return this; with no getters, nothing reads them back.
     */
    public PLVideoEncodeSetting(Context context) {
    }

    public PLVideoEncodeSetting setEncodingBitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    public PLVideoEncodeSetting setPreferredEncodingSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public PLVideoEncodeSetting setEncodingSizeLevel(VIDEO_ENCODING_SIZE_LEVEL level) {
        sizeLevel = level;
        return this;
    }

    public PLVideoEncodeSetting setHWCodecEnabled(boolean enabled) {
        hw = enabled;
        return this;
    }

    public PLVideoEncodeSetting setEncodingFps(int fps) {
        this.fps = fps;
        return this;
    }

    public PLVideoEncodeSetting setConstFrameRateEnabled(boolean enabled) {
        constFrameRate = enabled;
        return this;
    }
}
