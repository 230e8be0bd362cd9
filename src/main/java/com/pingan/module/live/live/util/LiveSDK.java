/*
 * Holds the engine interfaces of the live room that is open: the one the parts talk to (getSDK)
 * and the Tencent one that LiveComponentImpl logs out of when the app leaves.
 */
package com.pingan.module.live.live.util;

import com.pingan.module.live.liveadapter.common.SdkInterface;

public class LiveSDK {

    private static final LiveSDK INSTANCE = new LiveSDK();

    private SdkInterface mSDK;
    private SdkInterface mTencentInterface;
    private SdkInterface mPaInterface;

    private LiveSDK() {
    }

    public static LiveSDK getInstance() {
        return INSTANCE;
    }

    public SdkInterface getSDK() {
        return mSDK;
    }

    public void setSDK(SdkInterface sdk) {
        mSDK = sdk;
    }

    public SdkInterface getTencentInterface() {
        return mTencentInterface;
    }

    public void setTencentInterface(SdkInterface tencentInterface) {
        mTencentInterface = tencentInterface;
    }

    public SdkInterface getPaInterface() {
        return mPaInterface;
    }

    public void setPaInterface(SdkInterface paInterface) {
        mPaInterface = paInterface;
    }
}
