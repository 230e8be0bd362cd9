/*
 * Stand-in for the OCR SDK's start-up shell com.shell (not served, native): initSdkManager only
 * records the application context the SDK would keep; there is no recognition engine here.
 */
package com.shell;

import android.content.Context;

public class SdkManager {

    private static Context appContext;

    public static void initSdkManager(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return appContext != null;
    }
}
