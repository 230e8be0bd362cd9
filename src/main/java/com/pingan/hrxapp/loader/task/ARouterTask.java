package com.pingan.hrxapp.loader.task;

import com.pingan.hrxapp.loader.manager.SDKManager;

/**
 * Lazy batch: makes sure the router is initialised.
 */
public class ARouterTask extends BaseLoadTask {
    public ARouterTask(String type) {
        super(type);
    }

    @Override
    public void init() {
        if (!SDKManager.getInstance().hasARouterInit()) {
            SDKManager.getInstance().initARouter();
        }
    }
}
