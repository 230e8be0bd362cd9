package com.pingan.hrx.commons.shortcutbadge;

import android.content.Context;
import android.content.Intent;

/**
 * Shows the unread count on the launcher icon: sends the launcher badge broadcast with the
 * count for the app's launcher activity (0 clears it).
 */
public class ShortcutBadger {
    public static final String ACTION_BADGE = "android.intent.action.BADGE_COUNT_UPDATE";

    public static boolean applyCount(Context context, int count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null || launch.getComponent() == null) {
            return false;
        }
        Intent intent = new Intent(ACTION_BADGE);
        intent.putExtra("badge_count", Math.max(0, count));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launch.getComponent().getClassName());
        context.sendBroadcast(intent);
        return true;
    }
}
