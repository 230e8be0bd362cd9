/*
 * Public facade over XJLSpeechManager. The static channel name picks the implementation, and every
 * instance method forwards to the manager singleton. Call setCurrentChannel before the first
 * getInstance, because the channel is applied only once, when the holder builds the instance.
 */
package com.pingan.xjl.record;

import android.text.TextUtils;

public class XJLSpeechSDK {

    /**
     * Runs once, at first getInstance, and chooses the manager's implementation. Channel changes
     * made later do not reach the manager through this class.
     */
    private XJLSpeechSDK() {
        //get inner sdk instance
        XJLSpeechManager.getInstance().getXjlSpeech(getCurrentChannel());
    }

    public static XJLSpeechSDK getInstance() {
        return XJLSpeechSDKHolder.instance;
    }

    private static class XJLSpeechSDKHolder {
        private final static XJLSpeechSDK instance = new XJLSpeechSDK();
    }


    public static String mCurrentChannel;

    public static void setCurrentChannel(String currentChannel) {
        mCurrentChannel = currentChannel;
    }

    /**
     * A null or empty channel is replaced by the paic_speech channel, and that value is stored, so
     * later reads return it too.
     */
    private static String getCurrentChannel() {
        if (TextUtils.isEmpty(mCurrentChannel)) {
            mCurrentChannel = XJLSpeechManager.CHANNEL_PAIC_SPEECH;
        }
        return mCurrentChannel;
    }


    public String startListening(String buzId) {
        return XJLSpeechManager.getInstance().startListening(buzId);
    }


    /**
     * Same as startListening(buzId) with an empty business id.
     */
    public String startListening() {
        return startListening("");
    }


    public void stopListening() {
        XJLSpeechManager.getInstance().stopListening();
    }


    public boolean isListening() {
        return XJLSpeechManager.getInstance().isListening();
    }


    public void destroy() {
        XJLSpeechManager.getInstance().destroy();
    }


    public void setCallback(XJLSpeechCallback xjlSpeechCallback) {
        XJLSpeechManager.getInstance().setCallback(xjlSpeechCallback);
    }


    public void setDirPath(String dirPath) {
        XJLSpeechManager.getInstance().setDirPath(dirPath);
    }


    public void initParams(RecordParams recordParams) {
        XJLSpeechManager.getInstance().initParams(recordParams);
    }


}
