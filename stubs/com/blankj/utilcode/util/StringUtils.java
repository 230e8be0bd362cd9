/* Stand-in for com.blankj.utilcode (AndroidUtilCode 1.x API; the served 1.30.7 is AndroidX and lacks calls used here). */
package com.blankj.utilcode.util;

public final class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static String getString(int id) {
        return Utils.getApp().getString(id);
    }

    public static String getString(int id, Object... formatArgs) {
        return Utils.getApp().getString(id, formatArgs);
    }
}
