package com.pingan.hrxapp.loader.task;

import com.pingan.hrxapp.loader.manager.SDKManager;

/**
 * Lazy batch: starts the X5 web engine.
 */
public class X5Task extends BaseLoadTask {
    public X5Task(String type) {
        super(type);
    }

    @Override
    public void init() {
        SDKManager.getInstance().initX5();
    }
}
