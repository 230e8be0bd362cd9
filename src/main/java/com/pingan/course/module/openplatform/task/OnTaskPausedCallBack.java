package com.pingan.course.module.openplatform.task;

/**
 * Told when a task pauses with a result its manager must act on (INTERCEPT_BACK_PRESSED,
 * UPDATE_API_LIST, EXECUTE_TASK); the manager resumes the task when done.
 */
public interface OnTaskPausedCallBack {
    void onPaused(XJLTask pausedTask, TaskResult pausedData);
}
