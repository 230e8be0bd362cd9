/*
 * Screen and window checks used by the learning app's pages: screen width, whether the device
 * has a navigation bar and whether it is showing, and hiding the soft keyboard.
 */
package com.pingan.jar.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;

public class SystemUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** True when the device shows an on-screen navigation bar (no hardware menu key). */
    public static boolean hasNavigationBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            return res.getBoolean(id);
        }
        return !ViewConfiguration.get(context).hasPermanentMenuKey();
    }

    /** True when the navigation bar takes screen space right now. */
    public static boolean isNavigationBarShow(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        return realSize.y != size.y || realSize.x != size.x;
    }

    public static void hideSoftInput(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
