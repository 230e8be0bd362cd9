/*
 * Stand-in for the Qiniu short-video SDK (not served; native). Microphone options kept for the recorder.
 */
package com.qiniu.pili.droid.shortvideo;

public class PLMicrophoneSetting {
    private boolean ns;
    private boolean aec;
    private int channelConfig;

    public PLMicrophoneSetting setNSEnabled(boolean enabled) {
        ns = enabled;
        return this;
    }

    public PLMicrophoneSetting setAECEnabled(boolean enabled) {
        aec = enabled;
        return this;
    }

    public PLMicrophoneSetting setChannelConfig(int channelConfig) {
        this.channelConfig = channelConfig;
        return this;
    }
}
