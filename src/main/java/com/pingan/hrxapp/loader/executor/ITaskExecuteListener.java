package com.pingan.hrxapp.loader.executor;

/**
 * Told about each loading task as it ends, and once when the whole batch has run.
 */
public interface ITaskExecuteListener {

    void onAllTaskExecute();

    void onTaskExecuteResult(boolean result, String type);
}
