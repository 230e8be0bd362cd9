/*
 * Date helpers of the picture selector.
 */
package com.pingan.xjl.module.im.common.pictureselector.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Formats a time given as milliseconds in text form to yyyy-MM-dd HH:mm:ss; text that is not a
     * number is returned unchanged.
     */
    public static String getTime3(String millis) {
        try {
            long time = Long.parseLong(millis);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
        } catch (NumberFormatException e) {
            return millis;
        }
    }
}
