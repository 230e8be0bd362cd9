package com.pingan.hrx.messages;

import com.pingan.hrx.commons.util.LogToFile;

/**
 * Writes failures of the message requests to the app's log file, with the cause.
 */
public class TodoLogUtils {

    private static final String TAG = "hrx_msg";

    public static void e(Exception e, String msg) {
        Throwable cause = e == null ? null : (e.getCause() != null ? e.getCause() : e);
        LogToFile.e(TAG, msg + (cause == null ? "" : " : " + cause));
    }
}
