/*
 * Converts dp (density-independent) sizes of the live views to whole pixels for a context's
 * screen density, e.g. 76 dp at density 3 gives 228 px.
 */
package com.pingan.module.live.live.util;

import android.content.Context;

public class DpOrSp2PxUtil {

    public static int dp2pxConvertInt(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
