/*
 * Lazily built singleton that picks one speech implementation by channel name and forwards every
 * recording call to it. getXjlSpeech must run first, since until then each forwarding method
 * quietly does nothing or returns "" or false.
 */
package com.pingan.xjl.record;

public class XJLSpeechManager {
    public static final String CHANNEL_IFLY = "ifly";
    public static final String CHANNEL_PASPEECH = "paspeech";
    public static final String CHANNEL_PAIC_SPEECH = "paic_speech";

    private String currentChannel = "";
    private XJLSpeech xjlSpeech;

    private XJLSpeechManager() {

    }

    public static XJLSpeechManager getInstance() {
        return XJLSpeechManagerHolder.instance;
    }

    private static class XJLSpeechManagerHolder {
        private final static XJLSpeechManager instance = new XJLSpeechManager();
    }

    /**
     * Reuses the cached instance while the channel is unchanged. An unrecognised name creates
     * nothing, so the previous instance, or null, stays in use.
     */
    XJLSpeech getXjlSpeech(String channel) {
        // 这里做一个缓存，如果current channel没有改变，就继续使用原来的sdk
        if (xjlSpeech == null || !currentChannel.equals(channel)) {

            if (channel.equals(CHANNEL_IFLY)) {
                xjlSpeech = new IflySpeech();
            } else if (channel.equals(CHANNEL_PASPEECH)) {
                xjlSpeech = new PaSdkSpeech();
            } else if (channel.equals(CHANNEL_PAIC_SPEECH)) {
                xjlSpeech = new PaicSdkSpeech();
            }
        }
        // Stored even when the name matched no channel, so a later call with that same name will
        // not retry creation.
        currentChannel = channel;
        return xjlSpeech;
    }


    /**
     * Returns "" when no implementation has been chosen yet.
     */
    public String startListening(String buzId) {
        if (xjlSpeech != null) {
            return xjlSpeech.startListening(buzId);
        }
        return "";
    }


    public void stopListening() {
        if (xjlSpeech != null) {
            xjlSpeech.stopListening();
        }
    }


    public boolean isListening() {
        if (xjlSpeech != null) {
            return xjlSpeech.isListening();
        }
        return false;
    }


    public void destroy() {
        if (xjlSpeech != null) {
            xjlSpeech.destroy();
        }
    }


    public void setCallback(XJLSpeechCallback xjlSpeechCallback) {
        if (xjlSpeech != null) {
            xjlSpeech.setCallback(xjlSpeechCallback);
        }
    }


    public void setDirPath(String dirPath) {
        if (xjlSpeech != null) {
            xjlSpeech.setDirPath(dirPath);
        }
    }


    public void initParams(RecordParams recordParams) {
        if (xjlSpeech != null) {
            xjlSpeech.initParams(recordParams);
        }
    }

}
