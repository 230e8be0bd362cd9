/*
 * Starts and stops learning supervision (a face check over the playing course) for an activity.
 * Supervision runs in a SuperviseFragment shown in a SuperviseView floating over the activity's
 * content (id ai_supervise_view). One activity has at most one. A supervision that had to be
 * removed (for example while the comment page is open) is remembered per activity and started
 * again by reStorageSupervise; setTempSuperviseInfo keeps one that was asked for before the detail
 * screen was ready, and init starts that one.
 */
package com.pingan.xjl.module.courseDetail.supervise;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pingan.base.activity.BaseActivity;

import java.util.Map;
import java.util.WeakHashMap;

public class SuperviseHelper {

    private static final String TAG_SUPERVISE = "SuperviseHelper.SuperviseFragment";

    /** Supervision removed from an activity, to be started again by reStorageSupervise. */
    private static final Map<Activity, SuperviseInfo> sStored = new WeakHashMap<>();
    private static SuperviseInfo sTempInfo;

    public static void setTempSuperviseInfo(SuperviseInfo info) {
        sTempInfo = info;
    }

    /** Starts the supervision asked for before the detail screen had loaded, if any. */
    public static void init(Activity activity) {
        if (sTempInfo != null && activity instanceof BaseActivity) {
            SuperviseInfo info = sTempInfo;
            sTempInfo = null;
            startSupervise((BaseActivity) activity, info);
        }
    }

    public static void startSupervise(BaseActivity activity, String courseId, String courseWareId) {
        startSupervise(activity, new SuperviseInfo(courseId, courseWareId, false, 0));
    }

    public static void startSupervise(BaseActivity activity, SuperviseInfo info) {
        if (activity == null || info == null || activity.isFinishing()) {
            return;
        }
        SuperviseFragment running = hasThisActivitySupervise(activity);
        if (running != null) {
            running.setSuperviseInfo(info);
            return;
        }
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        View window = content.findViewById(com.pingan.course.module.ai.R.id.ai_supervise_view);
        if (window == null) {
            window = new SuperviseView(activity);
            window.setId(com.pingan.course.module.ai.R.id.ai_supervise_view);
            content.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        activity.getSupportFragmentManager().beginTransaction()
                .add(window.getId(), SuperviseFragment.newInstance(info), TAG_SUPERVISE)
                .commitAllowingStateLoss();
    }

    private static void removeWindow(Activity activity) {
        View window = activity.findViewById(com.pingan.course.module.ai.R.id.ai_supervise_view);
        if (window != null && window.getParent() instanceof ViewGroup) {
            ((ViewGroup) window.getParent()).removeView(window);
        }
    }

    public static SuperviseFragment hasThisActivitySupervise(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(TAG_SUPERVISE);
        return fragment instanceof SuperviseFragment && !fragment.isRemoving() ? (SuperviseFragment) fragment : null;
    }

    /** Stops the running supervision and remembers it so reStorageSupervise can start it again. */
    public static void removeSupervise(Activity activity) {
        SuperviseFragment running = hasThisActivitySupervise(activity);
        if (running == null) {
            return;
        }
        if (running.getSuperViseInfo() != null) {
            sStored.put(activity, running.getSuperViseInfo());
        }
        running.stopSupervise();
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .remove(running).commitAllowingStateLoss();
        removeWindow(activity);
    }

    public static void reStorageSupervise(Activity activity) {
        SuperviseInfo info = sStored.remove(activity);
        if (info != null && activity instanceof BaseActivity) {
            startSupervise((BaseActivity) activity, info);
        }
    }

    /** Ends supervision for good: nothing is kept to be started again. */
    public static void release(Activity activity) {
        sStored.remove(activity);
        SuperviseFragment running = hasThisActivitySupervise(activity);
        if (running != null) {
            running.release();
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .remove(running).commitAllowingStateLoss();
        }
        removeWindow(activity);
    }
}
