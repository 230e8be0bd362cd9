/* Stand-in for com.blankj.utilcode (AndroidUtilCode 1.x API; the served 1.30.7 is AndroidX and lacks calls used here). */
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.util.Date;

public final class TimeUtils {
    public static String getNowString(DateFormat format) {
        return format.format(new Date());
    }
}
