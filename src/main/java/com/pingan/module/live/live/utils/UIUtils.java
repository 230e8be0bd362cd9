/*
 * UIUtils.
 */
package com.pingan.module.live.live.utils;

public class UIUtils {

    public static String getLimitString(String arg0, int arg1) {
        return null;
    }
}
