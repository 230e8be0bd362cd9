/*
 * Status bar looks: white (or a given colour) background with dark icons, and switching the icons
 * between dark (light mode) and light (dark mode).
 */
package com.pingan.common.core.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    public static void setWhiteBgBlackFlag(Activity activity) {
        setWhiteBgBlackFlag(activity, Color.WHITE);
    }

    /** Status bar in the given colour with dark icons. */
    public static void setWhiteBgBlackFlag(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        statusBarLightMode(activity);
    }

    /** Dark icons, for a light status bar. */
    public static void statusBarLightMode(Activity activity) {
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Light icons, for a dark status bar. */
    public static void statusBarDarkMode(Activity activity) {
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
