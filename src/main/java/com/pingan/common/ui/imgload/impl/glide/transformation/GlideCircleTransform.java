/*
 * Glide transformation that crops the centre square of a bitmap into a circle.
 */
package com.pingan.common.ui.imgload.impl.glide.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Works from the source's own size and ignores outWidth and outHeight, so the result is as wide
 * and as tall as the source's shorter side.
 */
public class GlideCircleTransform extends BitmapTransformation {

    public GlideCircleTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        if (source == null) {
            return null;
        }
        // A 300x200 source gives size 200, x 50 and y 0, so the middle 200x200 square is kept.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        // A pooled bitmap of the same size and config is used when Glide has one, and a new one is
        // created otherwise.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The CLAMP shader maps the square onto the result pixel for pixel. The circle of radius
        // size/2 is centred, so only the inscribed circle is painted and pixels outside it are not
        // drawn.
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        return result;
    }

    @Override
    public String getId() {
        // Glide uses this id as part of its cache key. It holds no parameters, so every instance
        // shares it.
        return getClass().getName();
    }
}
