/*
 * getInstance registers a single instance on the application, and it tracks two flags: foreground,
 * set on any resume, and paused, set on each pause. Each pause schedules a check on the main
 * looper after a short delay. A resume inside that window cancels the check, so moving between
 * activities is not reported as going to the background. Listeners hear onBecameForeground only on
 * the change from background, and onBecameBackground only when the check finds the app still
 * foreground and paused.
 */
package com.pingan.hrx.commons.tools;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells listeners when the app comes to the foreground or goes to the background, from the
 * activity lifecycle: the app is in the background once no activity has been resumed for a moment.
 */
public class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * This is the grace period for the next activity to resume after one pauses. A resume that
     * arrives later than this comes after a background report.
     */
    private static final long CHECK_DELAY_MS = 500L;

    /** Cleared by screens (e.g. the photo picker) that come back without needing a home refresh. */
    public static boolean isNeedRefreshHomeDate = true;

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    private static ForegroundCallbacks instance;

    /**
     * The copy-on-write list lets a listener be added while a callback loop is iterating over it.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This starts false, so the first resume after registration reports onBecameForeground.
     */
    private boolean foreground;
    private boolean paused = true;
    private Runnable check;

    /**
     * Only the first call registers the callbacks. Later calls return the same instance and ignore
     * their application argument.
     */
    public static synchronized ForegroundCallbacks getInstance(Application application) {
        if (instance == null) {
            instance = new ForegroundCallbacks();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        boolean wasBackground = !foreground;
        foreground = true;
        if (check != null) {
            handler.removeCallbacks(check);
        }
        if (wasBackground) {
            for (Listener l : listeners) {
                l.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;
        if (check != null) {
            handler.removeCallbacks(check);
        }
        // Cancelling the previous check first keeps at most one check pending, and the field keeps
        // it reachable for the next resume to cancel.
        handler.postDelayed(check = () -> {
            if (foreground && paused) {
                foreground = false;
                for (Listener l : listeners) {
                    l.onBecameBackground();
                }
            }
        }, CHECK_DELAY_MS);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
