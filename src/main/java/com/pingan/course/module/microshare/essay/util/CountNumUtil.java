/*
 * Formats counts for the micro-share lists: up to 9999 as is, from 10000 in units of ten thousand
 * with one decimal ("1.2w").
 */
package com.pingan.course.module.microshare.essay.util;

import java.util.Locale;

public class CountNumUtil {

    public static String getCommentStr(int count) {
        if (count < 10000) {
            return String.valueOf(Math.max(count, 0));
        }
        return String.format(Locale.US, "%.1fw", count / 10000f);
    }
}
