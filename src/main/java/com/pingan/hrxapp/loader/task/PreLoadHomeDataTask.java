package com.pingan.hrxapp.loader.task;

import com.pingan.hrxapp.loader.manager.SDKManager;

/**
 * Lazy batch: loads the home page's data ahead of its first showing.
 */
public class PreLoadHomeDataTask extends BaseLoadTask {
    public PreLoadHomeDataTask(String type) {
        super(type);
    }

    @Override
    public void init() {
        SDKManager.getInstance().preLoadHomeData();
    }
}
