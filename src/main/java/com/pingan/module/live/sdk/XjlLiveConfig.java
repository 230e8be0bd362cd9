/*
 * The live module's configuration: which live-room functions are on (LiveFunctionConfig), and
 * whether the module runs as the stand-alone live SDK, which XjlLiveSDK.initSDK sets through
 * init(); inside the app it is not.
 */
package com.pingan.module.live.sdk;

public class XjlLiveConfig {

    private static final XjlLiveConfig INSTANCE = new XjlLiveConfig();

    private LiveFunctionConfig liveFunctionConfig;
    private boolean sdk;

    public static XjlLiveConfig getInstance() {
        return INSTANCE;
    }

    /** SDK set-up: marks SDK mode and starts from the default function switches. */
    public synchronized void init() {
        sdk = true;
        liveFunctionConfig = new LiveFunctionConfig();
    }

    public synchronized boolean isSdk() {
        return sdk;
    }

    public synchronized LiveFunctionConfig getLiveFunctionConfig() {
        if (liveFunctionConfig == null) {
            liveFunctionConfig = new LiveFunctionConfig();
        }
        return liveFunctionConfig;
    }
}
