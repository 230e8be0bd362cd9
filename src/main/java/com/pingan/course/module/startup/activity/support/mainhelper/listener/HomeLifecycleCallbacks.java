package com.pingan.course.module.startup.activity.support.mainhelper.listener;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.pingan.course.common.wunding.CMGlobal;

/**
 * Registered by the main screen: keeps CMGlobal's activity pointing at the activity in front, so
 * global navigation starts from the screen the user sees, and drops it when that activity goes.
 */
public class HomeLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        CMGlobal.getInstance().setActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (CMGlobal.getInstance().getActivity() == activity) {
            CMGlobal.getInstance().setActivity(null);
        }
    }
}
