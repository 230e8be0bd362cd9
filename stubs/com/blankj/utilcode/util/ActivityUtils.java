/* Stand-in for com.blankj.utilcode (AndroidUtilCode 1.x API; the served 1.30.7 is AndroidX and lacks calls used here). */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class ActivityUtils {
    public static boolean isActivityExistsInStack(Class<? extends Activity> clz) {
        if (clz == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // Only each task's top and base activity are matched, so an activity in the middle of a
        // stack is missed; the library checks every activity it tracks.
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        for (ActivityManager.AppTask task : tasks) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (info.topActivity != null && clz.getName().equals(info.topActivity.getClassName())) {
                return true;
            }
            if (info.baseActivity != null && clz.getName().equals(info.baseActivity.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static void startActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }
}
