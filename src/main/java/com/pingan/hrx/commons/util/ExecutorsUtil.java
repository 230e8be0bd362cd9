/*
 * Lazily creates and hands out three shared thread pools from one process-wide instance: a
 * scheduled pool sized at twice the processor count for IO work, a single-thread executor for
 * tasks that must run in order, and a cached pool for short asynchronous tasks. Each getter uses
 * double-checked locking on the class object. shutdown stops whichever pools exist and clears the
 * fields, so the next getter call builds a new pool.
 */
package com.pingan.hrx.commons.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 网络任务ExecutorService
 */
public class ExecutorsUtil {

    /** newScheduledThreadPool */
    private ExecutorService mIOPool;

    /** newSingleThreadExecutor */
    private ExecutorService mSinglePool;

    /** newCachedThreadPool */
    private ExecutorService mCachedPool;

    /**
     * Created on the first getInstance call and never replaced.
     */
    private static volatile ExecutorsUtil instance;

    private ExecutorsUtil() {
    }

    public static ExecutorsUtil getInstance() {
        if (instance == null) {
            synchronized (ExecutorsUtil.class) {
                if (instance == null) {
                    instance = new ExecutorsUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 用途：IO密集型
     */
    public ExecutorService getIOPool(){
        if (mIOPool == null) {
            synchronized (ExecutorsUtil.class) {
                if (mIOPool == null) {
                    int processCount = Runtime.getRuntime().availableProcessors();
                    // Example: with 4 processors the pool keeps 8 core threads.
                    mIOPool = Executors.newScheduledThreadPool(processCount * 2);
                }
            }
        }
        return mIOPool;
    }

    /**
     * 用途：有序执行,排序执行
     */
    public ExecutorService getSinglePool(){
        if (mSinglePool == null) {
            synchronized (ExecutorsUtil.class) {
                if (mSinglePool == null) {
                    // With a single worker thread, submitted tasks run one after another in
                    // submission order.
                    mSinglePool = Executors.newSingleThreadExecutor();
                }
            }
        }
        return mSinglePool;
    }

    /**
     * 用途：短任务,异步执行
     */
    public ExecutorService getCachedPool(){
        if (mCachedPool == null) {
            synchronized (ExecutorsUtil.class) {
                if (mCachedPool == null) {
                    // Creates threads as needed and reuses idle ones.
                    mCachedPool = Executors.newCachedThreadPool();
                }
            }
        }
        return mCachedPool;
    }

    /**
     * 注意：释放线程池
     */
    public void shutdown() {
        // shutdown lets queued and running tasks finish but accepts no new ones.
        if (mIOPool != null) {
            mIOPool.shutdown();
        }
        if (mCachedPool != null) {
            mCachedPool.shutdown();
        }
        if (mSinglePool != null) {
            mSinglePool.shutdown();
        }
        // Clearing the fields makes each getter build a fresh pool on its next call, so the
        // utility stays usable after shutdown.
        mIOPool = null;
        mCachedPool = null;
        mSinglePool = null;
    }
}
