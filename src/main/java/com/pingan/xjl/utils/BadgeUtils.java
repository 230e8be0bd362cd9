/*
 * The unread count on the app's launcher icon, sent the way launchers that show counts listen
 * for it.
 */
package com.pingan.xjl.utils;

import android.content.Context;
import android.content.Intent;

public class BadgeUtils {

    static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    /** Sets the icon's count back to 0. */
    public static void resetBadgeCount(Context context) {
        setBadgeCount(context, 0);
    }

    private static void setBadgeCount(Context context, int count) {
        if (context == null) {
            return;
        }
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launcher == null || launcher.getComponent() == null) {
            return;
        }
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcher.getComponent().getClassName());
        context.sendBroadcast(intent);
    }
}
