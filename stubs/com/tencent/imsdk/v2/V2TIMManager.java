/*
 * Stand-in for the Tencent IM SDK class of this name (the real SDK loads native code); it keeps
 * its state in memory within this process.
 */
package com.tencent.imsdk.v2;

import com.tencent.imsdk.TIMManager;

/** The newer IM entry point; it shares the session of TIMManager. */
public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /** Ends the SDK: the signed-in user is logged out. */
    public void unInitSDK() {
        if (TIMManager.getInstance().getLoginUser() != null) {
            TIMManager.getInstance().logout(null);
        }
    }
}
