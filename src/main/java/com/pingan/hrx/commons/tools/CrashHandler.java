package com.pingan.hrx.commons.tools;

import com.pingan.hrx.commons.util.ExceptionUtils;

/**
 * Records an uncaught exception in the app's exception log (uploaded later) before the previous
 * handler (the system's, or the crash reporter's) ends the process.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler previous;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            previous = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            ExceptionUtils.e("HRX_APP_CRASH", ex instanceof Exception ? (Exception) ex : new Exception(ex), "crash in " + thread.getName());
        } catch (Throwable ignored) {
            // recording must not hide the crash
        }
        if (previous != null) {
            previous.uncaughtException(thread, ex);
        }
    }
}
