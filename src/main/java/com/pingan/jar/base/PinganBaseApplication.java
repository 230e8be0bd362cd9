/*
 * Application base of the learning app: keeps the list of open activities (the activity bases
 * add and remove themselves) and the application instance.
 */
package com.pingan.jar.base;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.Utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class PinganBaseApplication extends Application {
    /** Open activities, oldest first; safe to iterate while an activity finishes itself. */
    public static final List<Activity> activities = new CopyOnWriteArrayList<>();

    private static Application sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    /**
     * This application, or the running Application when the learning app is hosted by another
     * app whose Application does not extend this class.
     */
    public static Application getAppInstance() {
        return sInstance != null ? sInstance : Utils.getApp();
    }
}
