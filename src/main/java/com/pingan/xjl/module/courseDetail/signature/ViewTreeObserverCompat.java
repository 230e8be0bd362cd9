/*
 * Removes a global layout listener with the call the running platform offers.
 */
package com.pingan.xjl.module.courseDetail.signature;

import android.os.Build;
import android.view.ViewTreeObserver;

public class ViewTreeObserverCompat {

    @SuppressWarnings("deprecation")
    public static void removeOnGlobalLayoutListener(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            observer.removeOnGlobalLayoutListener(listener);
        } else {
            observer.removeGlobalOnLayoutListener(listener);
        }
    }
}
