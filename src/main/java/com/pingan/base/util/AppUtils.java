/*
 * Static helpers for app-wide Android chores. They check whether the app process is in the
 * foreground, return the application context, and switch immersive full-screen on and off for an
 * activity's decor view. They also find the resumed activity through reflection, hand out view
 * ids, and deep-copy objects through Java serialization. The only shared state is IDUtil's id
 * counter, so the other methods can be called in any order.
 */
package com.pingan.base.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.pingan.base.XBaseApplication;
import com.pingan.common.core.log.XJLLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class AppUtils {

    /**
     * Scans the running processes for one whose name equals this package and whose importance is
     * IMPORTANCE_FOREGROUND. A null process list from the system counts as not foreground.
     */
    public static boolean isAppOnForeground() {
        boolean isOnForeground = false;
        Context context = Utils.getApp();
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses == null) {
            return isOnForeground;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                XJLLog.i("TAG", "LIP onStop isAppOnForeground pp.importance==RunningAppProcessInfo.IMPORTANCE_FOREGROUND  进入UI线程了");
                isOnForeground = true;
                break;
            }
        }
        return isOnForeground;
    }

    /**
     * 获取app的context对象
     */
    public static Context getApplicationContext() {
        return XBaseApplication.getXJLApplicationContext();
    }


    /**
     * 开启沉浸模式
     */
    public static void enterFullScreen(Activity activity) {
        // Flags build up by API level. On 16+ the layout flags keep content laid out as if the
        // bars were gone, so it does not jump when they hide. On 19+ the sticky immersive flags
        // let a swipe reveal the bars only for a moment.
        int flag = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE;
        } else {
            flag = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            flag |= View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        View rootView = activity.getWindow().getDecorView();
        if (rootView != null) {
            rootView.setSystemUiVisibility(flag);
        }
    }

    /**
     * 退出沉浸模式
     */
    public static void exitFullScreen(Activity activity) {
        // Keeps the three layout flags, so content still lays out behind the bars, but drops the
        // hide flags so the bars show again; below API 16 every flag is cleared.
        int flag = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        } else {
            flag = 0;
        }

        View rootView = activity.getWindow().getDecorView();
        if (rootView != null) {
            rootView.setSystemUiVisibility(flag);
        }
    }

    /**
     * 通过反射从ActivityThread中取得当前未暂停的activity,取不到返回null
     */
    public static Activity getCurrentActivity() {
        // Reads the hidden ActivityThread.mActivities map and returns the activity of the first
        // record whose paused field is false. If several are unpaused, the map's iteration order
        // decides. Any reflection failure is printed and yields null.
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<?, ?> activities = (Map<?, ?>) activitiesField.get(activityThread);
            for (Object activityRecord : activities.values()) {
                Class<?> activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!(Boolean) pausedField.get(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static class IDUtil {

        /**
         * Starts at 9000, so ids below that are handed out only after the counter wraps past
         * 0x00FFFFFF back to 1.
         */
        private static final AtomicInteger sNextGeneratedId = new AtomicInteger(9000);

        /**
         * 生成唯一的view id,超过0x00FFFFFF后从1重新开始
         */
        public static int generateViewId() {
            // Lock-free compare-and-set loop: read the current value, compute the next one, and
            // retry if another thread changed it meanwhile. The value read is the one returned;
            // for example, the first call returns 9000 and leaves 9001. When the counter holds
            // 0x00FFFFFF it returns that value and stores 1.
            int result;
            int newValue;
            do {
                result = sNextGeneratedId.get();
                newValue = result + 1;
                if (newValue > 0x00FFFFFF)
                newValue = 1;
            } while (!sNextGeneratedId.compareAndSet(result, newValue));
            return result;
        }
    }

    public static class BeanCloneUtil {
        /**
         * 对象的深度拷贝，通过序列化读写完成，当任何一个域是transient修饰的话，该域不能被拷贝。
         */
        @SuppressWarnings("unchecked")
        public static <T> T cloneTo(T src) throws RuntimeException {
            // Null in gives null out. Otherwise src and everything it references must be
            // Serializable, or writeObject fails and the error is rethrown wrapped in
            // RuntimeException.
            if (src == null)
                return null;
            ByteArrayOutputStream memoryBuffer = new ByteArrayOutputStream();
            ObjectOutputStream out = null;
            ObjectInputStream in = null;
            T dist = null;
            try {
                out = new ObjectOutputStream(memoryBuffer);
                out.writeObject(src);
                // Flushing before toByteArray() makes sure the buffered object data is in the byte
                // array that the input stream reads back.
                out.flush();
                in = new ObjectInputStream(new ByteArrayInputStream(memoryBuffer.toByteArray()));
                dist = (T) in.readObject();
            } catch (Exception e) {
                throw new RuntimeException(e);
            } finally {
                // Both streams are closed even after a failure. A close error is also rethrown,
                // and it would then replace any exception already thrown from the try block.
                try {
                    if (out != null) {
                        out.close();
                    }
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
            return dist;
        }
    }


}
