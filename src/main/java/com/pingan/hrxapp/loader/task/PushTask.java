package com.pingan.hrxapp.loader.task;

import com.pingan.hrxapp.loader.manager.SDKManager;

/**
 * Lazy batch (on the main thread): registers for push messages.
 */
public class PushTask extends BaseLoadTask {
    public PushTask(String type) {
        super(type);
    }

    @Override
    public void init() {
        SDKManager.getInstance().initPush();
    }
}
