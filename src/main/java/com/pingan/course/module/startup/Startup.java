/*
 * The learning app's start-up tasks, started once by its loading screen (LoadingActivityLogic).
 */
package com.pingan.course.module.startup;

import com.pingan.course.module.startup.core.config.SystemConfig;
import com.pingan.course.module.startup.util.TimeTracker;

public class Startup {

    private static final Startup INSTANCE = new Startup();

    private boolean mStarted = false;

    private Startup() {
    }

    public static Startup getInstance() {
        return INSTANCE;
    }

    /** Runs the one-time system setup; later calls do nothing. */
    public synchronized void startAll() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        TimeTracker.track("Startup.startAll");
        new SystemConfig().init();
        TimeTracker.track("Startup.startAll");
    }
}
