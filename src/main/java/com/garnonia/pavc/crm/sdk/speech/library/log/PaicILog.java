package com.garnonia.pavc.crm.sdk.speech.library.log;

/**
 * A caller's own log output for PaicLog; level is an android.util.Log priority.
 */
public interface PaicILog {
    void log(int level, String tag, String msg, Throwable tr);
}
