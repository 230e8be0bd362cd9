/*
 * Drives startup loading in two batches through a shared `ThirdSdkTaskExecutor` and tracks
 * completion with an atomic counter. Each `addDependency` increments the counter. Every
 * `onResult`, delivered on the main thread by the tasks, decrements it and forwards the result.
 * When the counter reaches zero, both listeners are told once and then dropped.
 */
package com.pingan.hrxapp.loader.manager;

import android.util.Log;

import com.pingan.hrxapp.loader.executor.ITaskExecuteListener;
import com.pingan.hrxapp.loader.executor.ThirdSdkTaskExecutor;
import com.pingan.hrxapp.loader.task.BaseLoadTask;

import java.util.concurrent.atomic.AtomicInteger;

public class SDKLoadManager implements BaseLoadTask.InitCallBack {
    private static volatile SDKLoadManager instance;

    private SDKLoadManager() {
    }

    public static SDKLoadManager getInstance() {
        if (instance == null) {
            synchronized (SDKLoadManager.class) {
                if (instance == null) {
                    instance = new SDKLoadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Counts dependencies registered but not yet reported; it is shared by both batches.
     */
    private AtomicInteger mTaskCount = new AtomicInteger(0);
    private ILoadHomeDependencyListener iLoadHomeDependencyListener;
    private ThirdSdkTaskExecutor mThirdSdkTaskExecutor = new ThirdSdkTaskExecutor();
    private ITaskExecuteListener mTaskExecuteListener;

    /**
     * Listeners must be set before `commit`, because a fast task could report before they exist.
     * `H5Task` goes to the pool and `AppCommonTask` to the main thread.
     */
    public void loadHomeDependency(ITaskExecuteListener taskExecuteListener, ILoadHomeDependencyListener listener) {
        //初始化H5
        this.mTaskExecuteListener = taskExecuteListener;
        this.iLoadHomeDependencyListener = listener;
        addDependency("H5Task", true);
        addDependency("AppCommonTask", false);
        mThirdSdkTaskExecutor.commit();
        Log.d("HrxApplication", "startInitSDk");
    }

    /**
     * Registered on the same counter, so completion also waits on any batch still in flight.
     */
    public void lazyLoadingDependency() {
        addDependency("PreLoadHomeDataTask");
        addDependency("ARouterTask");
        addDependency("PushTask", false);

        addDependency("SerialTask");
        addDependency("CrmTask");
        addDependency("X5Task");
        addDependency("OcrTask");
        mThirdSdkTaskExecutor.commit();
        Log.d("HrxApplication", "startInitSDk");
    }

    /**
     * Passes `this` as callback, so the task's result reaches `onResult`.
     */
    private void addDependency(String task, boolean isAsync) {
        mThirdSdkTaskExecutor.addTask(task, this, isAsync);
        mTaskCount.incrementAndGet();
    }

    /**
     * Passes `this` as callback and runs the task async, so its result lowers the count.
     */
    private void addDependency(String task) {
        mThirdSdkTaskExecutor.addTask(task, this, true);
        mTaskCount.incrementAndGet();
    }

    @Override
    public void onResult(boolean result, String type) {
        // Example: after `loadHomeDependency` the count is 2. The first result makes it 1 and the
        // second makes it 0.
        int count = mTaskCount.decrementAndGet();
        if (mTaskExecuteListener != null) {
            mTaskExecuteListener.onTaskExecuteResult(result, type);
        }
        Log.d("HrxApplication", type + "___finish:" + count);
        if (count == 0) {
            Log.d("HrxApplication", "endInitSDk");
            //全部初始化完成后，通知监听者
            if (iLoadHomeDependencyListener != null) {
                iLoadHomeDependencyListener.onLoadHomeDependencyComplete();
                // Cleared so that a later drop to zero does not notify again.
                iLoadHomeDependencyListener = null;
            }
            if (mTaskExecuteListener != null) {
                //执行监听的任务
                mTaskExecuteListener.onAllTaskExecute();
                mTaskExecuteListener = null;
            }
        }
    }

    public interface ILoadHomeDependencyListener {
        void onLoadHomeDependencyComplete();
    }
}
