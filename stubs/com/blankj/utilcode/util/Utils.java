/* Stand-in for com.blankj.utilcode (AndroidUtilCode 1.x API; the served 1.30.7 is AndroidX and lacks calls used here). */
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Context;

public final class Utils {
    private static Application sApp;

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        sApp = (Application) (app instanceof Application ? app : context);
    }

    public static void init(Application app) {
        sApp = app;
    }

    public static Application getApp() {
        if (sApp != null) {
            return sApp;
        }
        try {
            // Not initialised yet: take the running Application from the framework.
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) {
                sApp = (Application) app;
                return sApp;
            }
        } catch (Exception ignored) {
        }
        throw new NullPointerException("u should init first");
    }
}
