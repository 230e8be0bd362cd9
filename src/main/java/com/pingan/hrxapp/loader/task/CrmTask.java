/*
 * A loading task whose init hands the work to SDKManager.initCrmSdk; its type goes to BaseLoadTask
 * unchanged.
 */
package com.pingan.hrxapp.loader.task;

import com.pingan.hrxapp.loader.manager.SDKManager;

/**
 * Lazy batch: starts the CRM SDK.
 */
public class CrmTask extends BaseLoadTask {
    public CrmTask(String type) {
        super(type);
    }

    @Override
    public void init() {
        SDKManager.getInstance().initCrmSdk();
    }
}
