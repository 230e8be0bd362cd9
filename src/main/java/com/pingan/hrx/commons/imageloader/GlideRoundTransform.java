/*
 * Glide transformation that redraws the picture at its own size, clipped to a rounded rectangle.
 * The corner radius is given in dp and turned into pixels once, in the constructor.
 */
package com.pingan.hrx.commons.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/** Glide transformation drawing the picture with rounded corners of the given radius in dp. */
public class GlideRoundTransform extends BitmapTransformation {
    private final float radius;
    private final int radiusDp;

    public GlideRoundTransform(Context context, int radiusDp) {
        super(context);
        this.radiusDp = radiusDp;
        // Pixels from dp: density 3 with 6 dp gives an 18 px radius.
        this.radius = context.getResources().getDisplayMetrics().density * radiusDp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        }
        // A pooled bitmap of the source size is reused when the pool has one; otherwise a new one
        // is made.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The clamped shader fills the rounded rectangle with the source pixels, so the areas
        // outside the corners are left undrawn.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // Glide uses this id in cache keys, so including the dp value keeps results for different
        // radii apart.
        return "com.pingan.hrx.commons.imageloader.GlideRoundTransform." + radiusDp;
    }
}
