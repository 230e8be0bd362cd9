/*
 * Stand-in for the Tencent IM SDK class of this name (the real SDK loads native code); it keeps
 * its state in memory within this process.
 */
package com.tencent.imsdk.v2;

/** Told whether a call went through. */
public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
