/*
 * Creates the learning app's two worker pools at start-up: ThreadPoolManagerQuick for short
 * tasks and ThreadPoolManagerNormal for longer background work.
 */
package com.pingan.jar.utils.thread;

import android.content.Context;

public class ThreadPoolManager {

    public static void initThreadPoolManager(Context context) {
        int cpus = Math.max(1, Runtime.getRuntime().availableProcessors());
        ThreadPoolManagerQuick.init(cpus + 1);
        ThreadPoolManagerNormal.init(Math.max(2, cpus / 2));
    }
}
