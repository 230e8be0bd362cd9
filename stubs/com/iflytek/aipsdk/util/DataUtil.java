/*
 * Stand-in for the iFlytek AIP SDK's date helper (com.iflytek.aipsdk, not served): formats a time
 * in milliseconds as "yyyy-MM-dd HH:mm:ss".
 */
package com.iflytek.aipsdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DataUtil {

    public static String getSimpleDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }
}
