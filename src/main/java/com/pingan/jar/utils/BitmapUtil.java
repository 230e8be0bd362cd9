package com.pingan.jar.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

/** Bitmap helpers. */
public class BitmapUtil {
    /**
     * The bitmap on a white ground: transparent parts turn white (share thumbnails have no
     * alpha, where they would turn black).
     */
    public static Bitmap changeColor(Bitmap src) {
        if (src == null) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(src, 0, 0, null);
        return out;
    }
}
