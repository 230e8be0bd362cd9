/*
 * Contract for opening the phone-code step ahead of a face-verification screen; BridgeFactory
 * supplies a default implementation until a module registers one.
 */
package com.pingan.base.bridge;

import android.app.Activity;
import android.support.v4.app.Fragment;

/** The face-verification module. */
public interface IAIBridge {
    void naviToAIMobileVerifyActivity(Fragment fragment, Activity activity, String targetActivity, boolean needResult,
                                      String extra, String title, boolean showTitle, String source, int requestCode);
}
