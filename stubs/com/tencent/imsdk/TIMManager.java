/*
 * Stand-in for the Tencent IM SDK class of this name (the real SDK loads native code); it keeps
 * its state in memory within this process.
 */
package com.tencent.imsdk;

import android.content.Context;

/** The IM session: init with the app's config, login and logout of the signed-in user. */
public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    private TIMSdkConfig config;
    private String loginUser;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean init(Context context, TIMSdkConfig config) {
        this.config = config;
        return config != null;
    }

    public synchronized TIMSdkConfig getSdkConfig() {
        return config;
    }

    public synchronized void login(String identifier, String userSig, TIMCallBack cb) {
        if (config == null) {
            if (cb != null) cb.onError(6013, "sdk not initialized");
            return;
        }
        if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            if (cb != null) cb.onError(6017, "invalid identifier or sig");
            return;
        }
        loginUser = identifier;
        if (cb != null) cb.onSuccess();
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    public synchronized void logout(TIMCallBack cb) {
        if (loginUser == null) {
            if (cb != null) cb.onError(6014, "not logged in");
            return;
        }
        loginUser = null;
        if (cb != null) cb.onSuccess();
    }
}
