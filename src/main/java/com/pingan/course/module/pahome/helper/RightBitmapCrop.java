/*
 * A Glide transformation. transform draws a window of the source, taken from its right edge, onto
 * a bitmap of the requested size. getId gives Glide a fixed key for results of this
 * transformation.
 */
package com.pingan.course.module.pahome.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Scales a cover to fill the view like a center crop, but keeps its right edge: what does not fit
 * is cut from the left (and evenly from top and bottom).
 */
public class RightBitmapCrop extends BitmapTransformation {

    public RightBitmapCrop(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight) {
            return toTransform;
        }
        // The larger ratio makes the scaled image cover both sides. Example: a 400x200 source into
        // 100x100 gives scale max(0.25, 0.5) = 0.5 and a 200x200 window, with left = 200 and top =
        // 0, so the right half is kept.
        float scale = Math.max((float) outWidth / toTransform.getWidth(), (float) outHeight / toTransform.getHeight());
        int srcWidth = Math.round(outWidth / scale);
        int srcHeight = Math.round(outHeight / scale);
        int left = toTransform.getWidth() - srcWidth;
        int top = (toTransform.getHeight() - srcHeight) / 2;
        // A pooled bitmap is reused when one fits. ARGB_8888 is used when the source has no
        // config, and a new bitmap is made when the pool has none.
        Bitmap result = pool.get(outWidth, outHeight, toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(outWidth, outHeight, toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
        }
        new Canvas(result).drawBitmap(toTransform, new Rect(left, top, left + srcWidth, top + srcHeight),
                new Rect(0, 0, outWidth, outHeight), new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    @Override
    public String getId() {
        return "com.pingan.course.module.pahome.helper.RightBitmapCrop";
    }
}
