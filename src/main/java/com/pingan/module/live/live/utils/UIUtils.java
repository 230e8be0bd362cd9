/*
 * UIUtils.
 */
package com.pingan.module.live.live.utils;

public class UIUtils {

    public static String getLimitString(String str, int limit) {
        // Returns null for any str and limit, so callers must handle null.
        return null;
    }
}
