/*
 * Stand-in for the maker's card OCR SDK (camera device, not served): SDK settings.
 */
package com.pingan.ocr.sdk;

public class OcrRecognition {
    private static final OcrRecognition INSTANCE = new OcrRecognition();
    private String appKey;
    private boolean stgEnv;
    private boolean logEnable;

    public static OcrRecognition getInstance() {
        return INSTANCE;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setStgEnv(boolean stgEnv) {
        this.stgEnv = stgEnv;
    }

    public void setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
    }

    public String getAppKey() {
        return appKey;
    }
}
