package com.pingan.hrx.commons.util;

import android.view.View;

/** Sets a click listener that ignores taps coming faster than the double-click guard allows. */
public class FastClickProtection {
    public static void on(View view, final View.OnClickListener listener) {
        view.setOnClickListener(v -> {
            if (DoubleClickUtils.isFastClick()) {
                listener.onClick(v);
            }
        });
    }
}
