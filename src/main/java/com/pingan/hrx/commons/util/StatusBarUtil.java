package com.pingan.hrx.commons.util;

import android.content.Context;

/** Height of the system status bar in pixels. */
public class StatusBarUtil {
    public static int getStatusBarHeight(Context context) {
        return HrxStatusColorUtils.getStatusBarHeight(context);
    }
}
