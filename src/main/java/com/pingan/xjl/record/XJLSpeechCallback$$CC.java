/*
 * Static no-op versions of each default method of XJLSpeechCallback, each taking the callback as
 * an explicit first argument and doing nothing.
 */
package com.pingan.xjl.record;

public abstract class XJLSpeechCallback$$CC {
    public XJLSpeechCallback$$CC() {
    }

    public static void convertRadioBack(XJLSpeechCallback callback) {
    }

    public static void onResultFile(XJLSpeechCallback callback, String filePath) {
    }

    public static void onStartError(XJLSpeechCallback callback, int type) {
    }

    public static void resultMsgForInterrupt8STask(XJLSpeechCallback callback, String result, boolean isSuccess) {
    }
}
