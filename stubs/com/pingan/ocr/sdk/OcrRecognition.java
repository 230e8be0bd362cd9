/*
 * Stand-in for the card-OCR SDK's global settings (the SDK is not served): keeps the app key and
 * the environment and log switches the app sets.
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
}
