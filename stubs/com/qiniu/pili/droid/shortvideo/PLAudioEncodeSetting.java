/*
 * Stand-in for the Qiniu short-video SDK (not served; native). Audio encoder options kept for the recorder.
 */
package com.qiniu.pili.droid.shortvideo;

public class PLAudioEncodeSetting {
    private boolean hw;
    private int channels = 1;

    public PLAudioEncodeSetting setHWCodecEnabled(boolean enabled) {
        hw = enabled;
        return this;
    }

    public PLAudioEncodeSetting setChannels(int channels) {
        this.channels = channels;
        return this;
    }
}
