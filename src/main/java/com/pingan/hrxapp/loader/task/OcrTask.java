/*
 * A loading task whose init hands the work to SDKManager.initOcrTask; its type goes to
 * BaseLoadTask unchanged.
 */
package com.pingan.hrxapp.loader.task;

import com.pingan.hrxapp.loader.manager.SDKManager;

/**
 * Lazy batch: starts the OCR SDK.
 */
public class OcrTask extends BaseLoadTask {
    public OcrTask(String type) {
        super(type);
    }

    @Override
    public void init() {
        SDKManager.getInstance().initOcrTask();
    }
}
