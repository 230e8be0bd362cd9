/*
 * Keeps a static list of activity contexts that callers register and unregister. It also offers
 * checks built on ActivityManager: which activity class heads the top task, whether a given
 * activity is still valid or on top, and whether the app process is foreground. It reports whether
 * a background start is allowed and can bring the app's task back to the front. The list is a
 * plain, unsynchronized ArrayList shared by every caller, and its order is registration order.
 */
package com.pingan.base.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.util.NotchScreenUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 维护活动的context
 */
public class ContextManager {
    /**
     * Duplicates are allowed and remove() drops only the first equal entry; the last element is
     * what getActivityContext(null) returns.
     */
    private static final ArrayList<Context> mContextList = new ArrayList<Context>();

    public static void addActivityContext(Context con) {
        mContextList.add(con);
    }

    public static void delActivityContext(Context con) {
        mContextList.remove(con);
    }

    /**
     * 如果activity为空,返回栈顶activity的context.栈中没有activity返回null
     */
    public static Context getActivityContext(Context activity) {
        // With a null argument it returns the most recently added context, or null if the list is
        // empty. With a non-null argument it returns the first registered Activity whose class
        // heads the top task, or null if none does.
        Context context = null;

        if (activity != null) {
            String topActivityName = getTopActivityName(activity);
            if (topActivityName == null) {
                return null;
            } else {
                for (Context tmpContext : mContextList) {
                    if (tmpContext instanceof Activity
                            && ((Activity) tmpContext).getComponentName().getClassName().equals(topActivityName)) {
                        context = tmpContext;
                        break;
                    }
                }
            }
        } else {
            if (mContextList.size() > 0) {
                context = mContextList.get(mContextList.size() - 1);
            }
        }

        return context;
    }

    /**
     * 判断activity是否合法
     *
     * @return true 合法,false 不合法
     */
    public static boolean isValidActivity(Context actContext) {
        // Only an Activity that is not finishing counts as valid. Null and non-Activity contexts,
        // such as the application context, give false.
        boolean validActivity = false;
        if (actContext == null) {
            validActivity = false;
        } else if (actContext instanceof Activity) {
            boolean isFinishing = ((Activity) actContext).isFinishing();
            validActivity = !isFinishing;
        }
        return validActivity;
    }

    public static boolean isTopActivity(Context context) {
        // The cast runs before the validity check, so the argument must be an Activity or null;
        // null then yields false.
        Activity activity = (Activity) context;
        if (!isValidActivity(context)) {
            return false;
        }

        boolean topActivity = false;
        // Only class names are compared, so a different instance of the same activity class on top
        // of the task also counts as top.
        String topActivityName = getTopActivityName(context);
        if (topActivityName == null) {
            topActivity = false;
        } else {
            if (activity.getComponentName().getClassName().equals(topActivityName)) {
                topActivity = true;
            }
        }
        return topActivity;
    }

    /**
     * 取得栈顶的activityname
     */
    private static String getTopActivityName(Context context) {
        // Asks for at most one running task, the most recent, and returns the class name of its
        // top activity; null comes back only when the system returns no list.
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        String topActivityClassName = null;
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
        if (runningTasks != null) {
            ComponentName cname = runningTasks.get(0).topActivity;
            topActivityClassName = cname.getClassName();
        }
        return topActivityClassName;
    }


    /**
     * 判断app是否在前台
     */
    public static boolean isRunningForeground(Context context) {
        // Unlike AppUtils.isAppOnForeground, it matches against the process name in
        // ApplicationInfo rather than the package name, and it returns on the first foreground
        // match.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = am.getRunningAppProcesses();

        if (appProcessInfos == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo lhs : appProcessInfos) {
            if (lhs.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && lhs.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean canBackgroundStart(Context context) {
        // Below API 23, and on devices where NotchScreenUtils.isXiaomi() is false, it always
        // reports true. Only the isXiaomi branch actually queries the system, through reflection
        // on the hidden checkOpNoThrow(int, int, String). Any reflection or cast failure falls
        // through to false.
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if (NotchScreenUtils.isXiaomi()) {
                    // 小米机型通过反射调用checkOpNoThrow检查op 10021是否允许
                    Method method = appOpsManager.getClass().getMethod("checkOpNoThrow", new Class[]{int.class, int.class, String.class});
                    Object result = method.invoke(appOpsManager, 10021, android.os.Process.myUid(), context.getPackageName());
                    int invokeResult = (int) result;
                    boolean allowed = invokeResult == AppOpsManager.MODE_ALLOWED;
                    return allowed;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 将APP切换到前台
     */
    public static void setTopApp(Context con) {
        // Does nothing if the app is already foreground. Otherwise it moves the first task whose
        // top activity is in this package to the front with MOVE_TASK_WITH_HOME. It then also
        // starts that same top activity class through a PendingIntent in a new task that is kept
        // out of recents.
        if (isRunningForeground(con)) {
            return;
        }
        //获取ActivityManager
        ActivityManager am = (ActivityManager) con.getSystemService(Context.ACTIVITY_SERVICE);
        String className = "";
        //获得当前运行的task
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<ActivityManager.AppTask> recentTaskList = am.getAppTasks();

            for (ActivityManager.AppTask appTask : recentTaskList) {

                ActivityManager.RecentTaskInfo info = appTask.getTaskInfo();
                if (info.topActivity.getPackageName().equals(con.getPackageName())) {
                    am.moveTaskToFront(info.id, ActivityManager.MOVE_TASK_WITH_HOME);
                    className = info.topActivity.getClassName();
                    break;
                }
            }
        } else {
            List<ActivityManager.RunningTaskInfo> recentTaskList = am.getRunningTasks(20);
            for (ActivityManager.RunningTaskInfo info : recentTaskList) {
                if (info.topActivity.getPackageName().equals(con.getPackageName())) {
                    am.moveTaskToFront(info.id, ActivityManager.MOVE_TASK_WITH_HOME);
                    className = info.topActivity.getClassName();
                    break;
                }
            }
        }

        // No matching task means no class to launch, so no intent is sent.
        if (TextUtils.isEmpty(className)) {
            return;
        }

        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(new ComponentName(con.getPackageName(), className));
        try {
            // A failure from send() is printed and otherwise ignored, so callers get no signal
            // that the relaunch did not happen.
            PendingIntent.getActivity(con, 0, intent, 0).send();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 判断栈中是否存在相应的活动
     *
     * @param className 活动类名
     * @return true 存在, false 不存在
     */
    public static boolean isActivityExistsInStack(String className) {
        // The name is resolved with Class.forName first; an unknown name becomes null, which is
        // passed straight on to ActivityUtils.
        boolean result = ActivityUtils.isActivityExistsInStack(getHrxActivityClass(className));
        XJLLog.i("isActivityExistsInStack", "result:" + result);

        return result;
    }

    public static Class<? extends Activity> getHrxActivityClass(String className) {
        // The raw Class is returned unchecked, so a name that exists but is not an Activity
        // subclass still comes back; a missing class prints its stack trace and gives null.
        Class cl = null;
        try {
            cl = Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return cl;
    }

}
