package com.pingan.jar.utils;

import android.graphics.Bitmap;

/** Frees bitmaps that are no longer shown. */
public class BitmapRecycleUtil {
    /** Recycles bitmap unless already done; gc also asks for a collection. */
    public static void recycleBitmap(Bitmap bitmap, boolean gc) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        if (gc) {
            System.gc();
        }
    }
}
