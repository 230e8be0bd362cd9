/*
 * Device checks for layout adaptation.
 */
package com.pingan.common.core.util.adapter;

import android.content.Context;

import java.lang.reflect.Method;

public class UTestAdapterUtil {
    private static final int VIVO_NOTCH = 0x00000020;

    /** vivo devices tell through their FtFeature class whether the screen has a notch. */
    public static boolean hasNotchOnVivo(Context context) {
        try {
            Class<?> ftFeature = context.getClassLoader().loadClass("android.util.FtFeature");
            Method isFeatureSupport = ftFeature.getMethod("isFeatureSupport", int.class);
            return (boolean) isFeatureSupport.invoke(ftFeature, VIVO_NOTCH);
        } catch (Exception e) {
            return false;
        }
    }
}
