/* Stand-in for com.blankj.utilcode (AndroidUtilCode 1.x API; the served 1.30.7 is AndroidX and lacks calls used here). */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class BarUtils {
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    public static int getNavBarHeight() {
        Resources res = Resources.getSystem();
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId != 0 ? res.getDimensionPixelSize(resourceId) : 0;
    }

    /** Makes the status bar transparent over the content, leaving the given alpha on it. */
    public static void setStatusBarAlpha(Activity activity, int alpha) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
    }

    public static void setStatusBarColor(Activity activity, int color) {
        // Passes alpha 0, so the color is set exactly as given, unlike the library's two-argument
        // form, which darkens it by a default alpha.
        setStatusBarColor(activity, color, 0);
    }

    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (alpha == 0) {
            window.setStatusBarColor(color);
        } else {
            float a = 1 - alpha / 255f;
            int r = (int) (((color >> 16) & 0xff) * a + 0.5);
            int g = (int) (((color >> 8) & 0xff) * a + 0.5);
            int b = (int) ((color & 0xff) * a + 0.5);
            window.setStatusBarColor(0xff << 24 | r << 16 | g << 8 | b);
        }
    }
}
