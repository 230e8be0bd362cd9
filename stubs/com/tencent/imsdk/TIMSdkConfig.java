/*
 * Stand-in for the Tencent IM SDK class of this name (the real SDK loads native code); it keeps
 * its state in memory within this process.
 */
package com.tencent.imsdk;

public class TIMSdkConfig {
    private final int sdkAppId;
    private int logLevel;

    public TIMSdkConfig(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public int getSdkAppId() {
        return sdkAppId;
    }

    public TIMSdkConfig setLogLevel(int logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public int getLogLevel() {
        return logLevel;
    }
}
