/*
 * Lets a page draw behind a transparent status bar.
 */
package com.pingan.base.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ImmersiveHelper {

    public static void setImmersive(Activity activity) {
        Window window = activity.getWindow();
        // The translucent-status flag has to be off and the draws-system-bar-backgrounds flag on
        // for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Lays the content out behind the status bar with stable insets, so the page starts at the
        // screen's top.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
