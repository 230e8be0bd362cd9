/*
 * Collects named load tasks and starts them as a batch on `commit`. Each `addTask` call records a
 * name, an optional callback and a sync/async flag. `commit` then turns each name into a task
 * object by reflection. Async tasks go to a fixed three-thread pool and sync ones are posted to
 * the main handler. The queue is emptied so the next batch starts fresh.
 */
package com.pingan.hrxapp.loader.executor;

import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrxapp.loader.task.BaseLoadTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * ThirdSdk任务执行者
 */
public class ThirdSdkTaskExecutor {
    /**
     * Created on the first `addTask`, so `commit` needs at least one `addTask` before it runs.
     */
    private List<TaskItem> ls_task;
    /**
     * Caps parallel async tasks at three; any more wait in the pool's queue.
     */
    private ExecutorService executors = Executors.newFixedThreadPool(3);

    public ThirdSdkTaskExecutor addTask(String name) {
        return addTask(name, true);
    }

    public ThirdSdkTaskExecutor addTask(String name, boolean isAsync) {
        return addTask(name, null, isAsync);
    }

    /**
     * The other two overloads delegate here, so a bare name becomes async with a null callback and
     * no result reporting.
     */
    public ThirdSdkTaskExecutor addTask(String name, BaseLoadTask.InitCallBack callBack, boolean isAsync) {
        if (ls_task == null) {
            ls_task = new ArrayList<>();
        }
        ls_task.add(new TaskItem(name, callBack, isAsync));
        return this;
    }

    /**
     * 开始执行注册的任务
     */
    public void commit() {
        // Dispatch follows registration order, but async tasks may finish in any order.
        for (int i = 0; i < ls_task.size(); i++) {
            BaseLoadTask task = ls_task.get(i).createTask();
            // A name that fails to resolve yields null and is skipped, so that task never runs or
            // reports.
            if (task != null) {
                if (ls_task.get(i).isAsync) {
                    executors.execute(task);
                } else //同步任务直接交给UI线程的handler执行
                {
                    HrxApplication.mainHandler.post(task);
                }
            }

        }
        // Clearing after dispatch keeps a later `commit` from starting the same tasks again.
        ls_task.clear();
    }

    private class TaskItem {
        private String name;
        private BaseLoadTask.InitCallBack callBack;
        private boolean isAsync;

        public TaskItem(String name, BaseLoadTask.InitCallBack callBack, boolean isAsync) {
            this.name = name;
            this.callBack = callBack;
            this.isAsync = isAsync;
        }

        public BaseLoadTask createTask() {
            BaseLoadTask task = null;
            try {
                // The name must match a `BaseLoadTask` subclass in this package that has a public
                // `(String)` constructor. Any failure here is printed and null is returned.
                task = (BaseLoadTask) Class.forName("com.pingan.hrxapp.loader.task." + name)
                        .getConstructor(String.class).newInstance(name);
                task.setCallBack(callBack);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return task;
        }
    }
}
