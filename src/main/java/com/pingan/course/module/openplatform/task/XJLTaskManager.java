/*
 * Maps function names sent from the web page to task factories and runs the tasks they build,
 * acting as the pause callback for every task it starts. The map starts as a copy of the global
 * reference table; executeTask looks up a factory, creates a task from the JSON payload and hands
 * it to CallableExecutor, on a background thread unless the factory asks for the UI thread, with
 * the factory's timeout and the task itself as its result, cancel and timeout handler. While
 * running, a task can call onPaused to park itself until back is pressed on a page URL, add
 * entries to the function list, or run another task by name. onBackPressed later resumes and
 * removes the task parked for the current page URL.
 */
package com.pingan.course.module.openplatform.task;

import android.os.Bundle;
import android.text.TextUtils;

import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.openplatform.common.XJLCommonTaskReference;
import com.pingan.course.module.openplatform.common.XJLConstants;
import com.pingan.course.module.openplatform.view.webview.IXJLWebView;

import java.util.concurrent.ConcurrentHashMap;

public class XJLTaskManager implements OnTaskPausedCallBack {
    private final static String TAG = XJLTaskManager.class.getSimpleName();
    /**
     * Function name to factory; this map is a copy, so the changes made by updateAPIList and quit
     * stay in this manager and leave the global table untouched.
     */
    private ConcurrentHashMap<String, TaskParseFactory> mTaskReference = new ConcurrentHashMap<>();
    /**
     * Page URL to the task waiting for a back press on that page; at most one task is kept per
     * URL.
     */
    private final ConcurrentHashMap<String, XJLTask> mBackPressedReference = new ConcurrentHashMap<>();
    private final IXJLWebView mIXJLWebView;

    public XJLTaskManager(IXJLWebView ixjlWebView) {
        this.mIXJLWebView = ixjlWebView;
        initialize();
    }

    private void initialize() {
        this.mTaskReference.putAll(XJLCommonTaskReference.sGlobalTaskReference);
    }

    /**
     * Returns true as soon as the task is handed to the executor, not when it finishes; the task's
     * outcome goes through its own callbacks. Returns false for an unknown name or when the
     * factory builds no task.
     */
    public boolean executeTask(String functionName, String jsonData) {
        if (this.mTaskReference.containsKey(functionName)) {
            TaskParseFactory factory = this.mTaskReference.get(functionName);
            XJLTask task = factory.createTask(jsonData, this.mIXJLWebView);
            if (task == null) {
                XJLLog.e(TAG, String.format("cannot create task! : %s", functionName));
                return false;
            }
            // Set before execute so that a task which pauses during its run can already reach
            // onPaused.
            task.setOnTaskPausedCallBack(this);
            new CallableExecutor.Builder<>()
                    .setAsync(!factory.isRunOnUIThread())
                    .setTimeout(factory.getTimeout(), factory.getTimeUnit())
                    .setOnResultCallBack(task)
                    .setOnCancelCallBack(task)
                    .setOnTimeoutCallBack(task)
                    .build(task)
                    .execute();
            return true;
        } else {
            XJLLog.w(TAG, String.format("execute task failed:cannot find '%s' function in task reference", functionName));
            return false;
        }
    }

    /**
     * After this, executeTask returns false for every name until reloadAPIList refills the map.
     */
    public void quit() {
        this.mBackPressedReference.clear();
        this.mTaskReference.clear();
        this.mTaskReference = new ConcurrentHashMap<>();
    }

    /**
     * Drops any names added by updateAPIList and restores exactly the global set.
     */
    public void reloadAPIList() {
        this.mTaskReference.clear();
        this.mTaskReference.putAll(XJLCommonTaskReference.sGlobalTaskReference);
    }

    /**
     * Returns true only when a parked task consumed the press; the task is resumed with null data
     * and removed, so the next press on the same page falls through to false.
     */
    public boolean onBackPressed() {
        if (mIXJLWebView != null && !TextUtils.isEmpty(mIXJLWebView.getPageUrl()) && this.mBackPressedReference.containsKey(mIXJLWebView.getPageUrl())) {
            this.mBackPressedReference.get(mIXJLWebView.getPageUrl()).resume(null);
            this.mBackPressedReference.remove(mIXJLWebView.getPageUrl());
            return true;
        }
        return false;
    }

    /**
     * A null or empty array changes nothing; otherwise the map is reset to the global set and each
     * name found by getFactory is added on top, e.g. ["a","b"] with "b" unknown gives global plus
     * "a", and "b" is only logged.
     */
    private void updateAPIList(String[] apiList) {
        if (null == apiList || apiList.length == 0) {
            return;
        }
        reloadAPIList();
        for (int index = 0; index < apiList.length; index++) {
            TaskParseFactory factory = XJLCommonTaskReference.getFactory(apiList[index]);
            if (factory != null) {
                this.mTaskReference.put(apiList[index], factory);
            } else {
                XJLLog.e(TAG, String.format("cannot find \"%s\" in all task reference!", apiList[index]));
            }
        }
    }

    @Override
    public void onPaused(XJLTask pausedTask, TaskResult pausedData) {
        switch (pausedData.getType()) {
            case INTERCEPT_BACK_PRESSED:
                // The task is not resumed here; it stays paused until onBackPressed runs on this
                // URL, and a later task for a URL that already has one is not stored.
                String pageUrl = pausedData.getExtraData().getString(XJLConstants.XJLTaskKey.PAGE_URL, "");
                if (!this.mBackPressedReference.containsKey(pageUrl)) {
                    this.mBackPressedReference.put(pageUrl, pausedTask);
                }
                break;
            case UPDATE_API_LIST:
                // The list is changed before resume, so the task continues with the new functions
                // already available.
                updateAPIList(pausedData.getExtraData().getStringArray(XJLConstants.XJLTaskKey.API_ARRAY));
                pausedTask.resume(null);
                break;
            case EXECUTE_TASK:
                Bundle bundle = new Bundle();
                // The bundle carries only whether the nested task was dispatched, not its result.
                bundle.putBoolean(XJLConstants.XJLTaskKey.TASK_EXECUTE_RESULT, executeTask(pausedData.getExtraData().getString(XJLConstants.XJLTaskKey.FUNCTION_NAME), pausedData.getExtraData().getString(XJLConstants.XJLTaskKey.JSON_RAW_DATA)));
                pausedTask.resume(bundle);
                break;
            default:
                // Any other pause type is only logged and the task is left paused.
                XJLLog.w(TAG, String.format("should not be here! task:%s | result:%s", pausedTask, pausedData));
                break;
        }
    }

}
