package com.pingan.hrx.hrhome.ui;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts in the device's time zone: today as "yyyy-MM-dd", and a moment given in epoch
 * milliseconds as "yyyy-MM-dd HH:mm:ss".
 */
public class DataUtil {

    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    public static String getSimpleDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }
}
