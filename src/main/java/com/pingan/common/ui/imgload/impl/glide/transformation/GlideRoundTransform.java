/*
 * Glide transformation that rounds the corners of a bitmap. The radius is given in dp; corners is
 * a bit set of the corners to round (CORNER_TOP_LEFT 1, CORNER_TOP_RIGHT 2, CORNER_BOTTOM_LEFT 4,
 * CORNER_BOTTOM_RIGHT 8; 15 rounds all four), the others stay square.
 */
package com.pingan.common.ui.imgload.impl.glide.transformation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Draws the whole bitmap as one rounded rectangle, then paints any corner that is not in the
 * corners set back as a square.
 */
public class GlideRoundTransform extends BitmapTransformation {
    public static final int CORNER_TOP_LEFT = 1;
    public static final int CORNER_TOP_RIGHT = 2;
    public static final int CORNER_BOTTOM_LEFT = 4;
    public static final int CORNER_BOTTOM_RIGHT = 8;
    /**
     * CORNER_ALL is 1|2|4|8 = 15. A set of CORNER_TOP_LEFT | CORNER_TOP_RIGHT = 3 rounds only the
     * top corners.
     */
    public static final int CORNER_ALL = 15;

    private final float radius;
    private final int corners;

    public GlideRoundTransform(Context context, int radiusDp) {
        this(context, radiusDp, CORNER_ALL);
    }

    public GlideRoundTransform(Context context, int radiusDp, int corners) {
        super(context);
        // Uses the system display density, not the context's; radiusDp 5 at density 3 gives 15 px.
        // The radius is in the bitmap's pixels, not the view's.
        this.radius = Resources.getSystem().getDisplayMetrics().density * radiusDp;
        this.corners = corners;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        if (source == null) {
            return null;
        }
        int w = source.getWidth();
        int h = source.getHeight();
        // The result has the source's size, and outWidth and outHeight are ignored.
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // With CLAMP and a result of the same size, the shader lays the source onto the result
        // pixel for pixel, so the squares below repaint the exact source pixels.
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        // Corners left out of the set are painted square again.
        if ((corners & CORNER_TOP_LEFT) == 0) {
            // A radius-by-radius square at this corner fills in the area the rounding cut away.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if ((corners & CORNER_TOP_RIGHT) == 0) {
            canvas.drawRect(w - radius, 0, w, radius, paint);
        }
        if ((corners & CORNER_BOTTOM_LEFT) == 0) {
            canvas.drawRect(0, h - radius, radius, h, paint);
        }
        if ((corners & CORNER_BOTTOM_RIGHT) == 0) {
            canvas.drawRect(w - radius, h - radius, w, h, paint);
        }
        return result;
    }

    @Override
    public String getId() {
        // The rounded radius and the corner set make transforms with different settings cache
        // apart: radius 15 and corners 3 give the full class name followed by "15_3".
        return getClass().getName() + Math.round(radius) + "_" + corners;
    }
}
