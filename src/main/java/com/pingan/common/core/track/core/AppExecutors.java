/*
 * Lazily creates one shared set of executors: a single-thread executor for disk work, a
 * single-thread scheduler for delayed work, and a bounded pool used by the tracking code.
 */
package com.pingan.common.core.track.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Global executor pools for the whole application.
 */
public class AppExecutors {

    private final Executor mIOExecutor;

    private final Executor mTrackerExecutor;

    private final ScheduledExecutorService mDelayExecutor;

    private static volatile AppExecutors appExecutors;

    private AppExecutors() {
        mIOExecutor = Executors.newSingleThreadExecutor();
        mDelayExecutor = Executors.newSingleThreadScheduledExecutor();
        // SynchronousQueue holds no tasks, so each submit takes an idle thread or starts one, up
        // to 10. An eleventh concurrent task is queued on the disk IO executor instead, and
        // threads beyond 3 exit after 60 s idle.
        mTrackerExecutor = new ThreadPoolExecutor(3, 10, 60, TimeUnit.SECONDS, new SynchronousQueue(),
                new RejectedExecutionHandler() {
                    @Override
                    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                        mIOExecutor.execute(r);
                    }
                });
    }

    public static AppExecutors getInstance(){
        if(appExecutors == null){
            synchronized (AppExecutors.class){
                if(appExecutors == null){
                    appExecutors = new AppExecutors();
                }
            }
        }
        return appExecutors;
    }

    public Executor getDiskIO() {
        return mIOExecutor;
    }

    public Executor getTrackerExecutor() {
        return mTrackerExecutor;
    }

    public ScheduledExecutorService getDelayExecutor() {
        return mDelayExecutor;
    }
}
