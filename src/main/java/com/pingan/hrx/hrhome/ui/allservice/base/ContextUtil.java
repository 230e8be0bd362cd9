package com.pingan.hrx.hrhome.ui.allservice.base;

import android.content.Context;

import com.pingan.hrx.commons.base.HrxApplication;

/** The application context for the service list's helpers. */
public class ContextUtil {
    public static Context getContext() {
        return HrxApplication.getInstance();
    }
}
