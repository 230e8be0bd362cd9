package com.garnonia.pavc.crm.sdk.speech.library.asr.util;

import android.content.Context;

import java.io.File;

/**
 * Environment checks of the recognition SDK.
 */
public class CommonUtils {

    /**
     * Whether the app ships a native library (a .so file in its native library folder).
     */
    public static boolean checkSo(Context context) {
        String dir = context.getApplicationInfo().nativeLibraryDir;
        if (dir == null) {
            return false;
        }
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return false;
        }
        for (File file : files) {
            if (file.getName().endsWith(".so")) {
                return true;
            }
        }
        return false;
    }
}
