package com.pingan.hrxapp.loader.task;

import com.pingan.hrxapp.loader.manager.SDKManager;

/**
 * Starts the in-app log capture (queued by LoadingActivity when it closes).
 */
public class LogUtilTask extends BaseLoadTask {
    public LogUtilTask(String type) {
        super(type);
    }

    @Override
    public void init() {
        SDKManager.getInstance().initLogUtils();
    }
}
