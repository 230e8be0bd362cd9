/*
 * Threads of the event upload: one periodic timer for the batch upload and a single worker that
 * runs the upload requests one after another.
 */
package com.pingan.common.core.track.http;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class TaskThreadManager {
    private static final TaskThreadManager INSTANCE = new TaskThreadManager();

    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private ScheduledFuture<?> timerTask;

    private TaskThreadManager() {
    }

    public static TaskThreadManager getSingleIntance() {
        return INSTANCE;
    }

    /** Runs task every minute minutes, the first time after one period. */
    public synchronized void startTimerTask(int minute, Runnable task) {
        stopTimerTask();
        timerTask = timer.scheduleAtFixedRate(task, minute, minute, TimeUnit.MINUTES);
    }

    public synchronized void stopTimerTask() {
        if (timerTask != null) {
            timerTask.cancel(false);
            timerTask = null;
        }
    }

    public void execute(Runnable task) {
        worker.execute(task);
    }
}
