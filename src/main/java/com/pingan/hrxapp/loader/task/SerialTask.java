package com.pingan.hrxapp.loader.task;

import com.pingan.hrxapp.loader.manager.SDKManager;

/**
 * Lazy batch: the SDKs started one after another on one worker: analytics, crash reports, IM, speech and live.
 */
public class SerialTask extends BaseLoadTask {
    public SerialTask(String type) {
        super(type);
    }

    @Override
    public void init() {
        SDKManager manager = SDKManager.getInstance();
        manager.initPAData();
        manager.initBugly();
        manager.initBonree();
        manager.initPAIM();
        manager.initHRIM();
        manager.initFlytecSdk();
        manager.initLiveSdk();
    }
}
