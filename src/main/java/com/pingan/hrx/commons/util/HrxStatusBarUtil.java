package com.pingan.hrx.commons.util;

import android.content.Context;

/** Height of the system status bar in pixels, for the H5 screens' placeholder. */
public class HrxStatusBarUtil {
    public static int getStatusBarHeight(Context context) {
        return HrxStatusColorUtils.getStatusBarHeight(context);
    }
}
