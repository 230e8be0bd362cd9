/*
 * Pool for longer background work; created on first use when ThreadPoolManager has not set it up yet.
 */
package com.pingan.jar.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A lazily created fixed pool shared by the whole process; sPool is written only inside init.
 */
public class ThreadPoolManagerNormal {
    private static ExecutorService sPool;

    /**
     * Only the first call creates the pool, and later sizes are ignored. On 8 cores,
     * ThreadPoolManager asks for max(2, 8/2) = 4 threads, but only if it runs before the first
     * execute.
     */
    static synchronized void init(int threads) {
        if (sPool == null) {
            final AtomicInteger count = new AtomicInteger();
            sPool = Executors.newFixedThreadPool(threads, new ThreadFactory() {
                @Override
                public java.lang.Thread newThread(Runnable r) {
                    // Thread here is this package's subclass, not java.lang.Thread, because the
                    // same-package type shadows it.
                    java.lang.Thread t = new Thread(r);
                    t.setName("xjl-Normal-" + count.incrementAndGet());
                    // Daemon workers do not keep the process alive on their own.
                    t.setDaemon(true);
                    return t;
                }
            });
        }
    }

    public static void execute(Runnable task) {
        synchronized (ThreadPoolManagerNormal.class) {
            if (sPool == null) {
                // A fallback of 2 threads when no one has called init yet.
                init(2);
            }
        }
        sPool.execute(task);
    }
}
