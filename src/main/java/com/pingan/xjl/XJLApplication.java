/*
 * The learning app's application entry. Inside the host app it is not the process Application:
 * the framework's init hands it the host Application, whose context every part of the learning
 * app reads through getContext (and XBaseApplication's getXJLApplicationContext). init also puts
 * XJLApplicationObserver on the process lifecycle and runs the learning app's configuration
 * (XBaseComponentApplication.initConfig) once, on an instance whose base is the host Application:
 * the host calls it after setting the environment. The open activities are the list kept by
 * PinganBaseApplication (the activity bases add and remove themselves).
 */
package com.pingan.xjl;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.content.Context;

import com.pingan.base.XBaseComponentApplication;

public class XJLApplication extends XBaseComponentApplication {

    private static Context sContext;

    private static XJLApplicationObserver sObserver;

    /**
     * The host build has neither the interest picker nor the smart push-course tabs, so both
     * application flags are off.
     */
    private static final boolean NEED_SHOW_GUESS_YOU_LIKE = false;

    private static final boolean NEED_SHOW_SMART_PUSH_COURSE = false;

    @Override
    public void onCreate() {
        super.onCreate();
        init(this);
    }

    public static void init(Application application) {
        sContext = application.getApplicationContext();
        setXJLApplicationContext(sContext);
        if (sObserver == null) {
            sObserver = new XJLApplicationObserver(application);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(sObserver);
            if (!(application instanceof XJLApplication)) {
                XJLApplication inHost = new XJLApplication();
                inHost.attachBaseContext(application);
                inHost.initConfig();
            }
        }
    }

    public static Context getContext() {
        return sContext != null ? sContext : getAppInstance();
    }

    /**
     * The activity opened last that is still open, or null when none is.
     */
    public static Activity getLastActivity() {
        int size = activities.size();
        return size == 0 ? null : activities.get(size - 1);
    }

    public static boolean isNeedShowGuessYouLike() {
        return NEED_SHOW_GUESS_YOU_LIKE;
    }

    public static boolean isNeedShowSmartPushCourse() {
        return NEED_SHOW_SMART_PUSH_COURSE;
    }
}
