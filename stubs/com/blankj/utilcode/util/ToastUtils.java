/* Stand-in for com.blankj.utilcode (AndroidUtilCode 1.x API; the served 1.30.7 is AndroidX and lacks calls used here). */
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showShort(final CharSequence text) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(Utils.getApp(), text == null ? "null" : text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showShort(int resId) {
        showShort(Utils.getApp().getResources().getText(resId));
    }
}
