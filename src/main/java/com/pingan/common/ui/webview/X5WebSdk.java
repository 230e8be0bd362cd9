/*
 * Starts loading the Tencent X5 web engine at app start so the first web page opens faster; the
 * outcome is only logged (pages fall back to the system WebView when X5 is not available).
 */
package com.pingan.common.ui.webview;

import android.content.Context;

import com.pingan.common.core.log.XJLLog;
import com.tencent.smtt.sdk.QbSdk;

public class X5WebSdk {
    private static final String TAG = "X5WebSdk";

    public static void initX5Environment(Context context) {
        QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                XJLLog.i(TAG, "x5 core init finished");
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                XJLLog.i(TAG, "x5 view init finished, x5 in use: " + isX5);
            }
        });
    }
}
