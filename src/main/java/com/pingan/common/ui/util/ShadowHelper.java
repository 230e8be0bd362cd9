/*
 * Collects shape and shadow settings through chained setters on a fresh instance, and into()
 * installs a drawable that reads them. Colours and shadow blur are copied into the drawable's
 * paint when into() runs. The inner drawable still reads sides, shadow radius, shape and corner
 * radius from the helper on each draw, so later setter calls change those but not the colours.
 */
package com.pingan.common.ui.util;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Builds a shadowed background for a view: a shape (0 rectangle, 1 rounded rectangle) in a
 * colour, with a shadow of a colour, radius and alpha on the chosen sides (bit flags 1 left,
 * 1<<4 top, 1<<8 right, 1<<12 bottom). into() sets it as the view's background.
 */
public class ShadowHelper {
    public static final int SHAPE_RECT = 0;
    public static final int SHAPE_ROUND = 1;
    public static final int SIDE_LEFT = 1;
    public static final int SIDE_TOP = 1 << 4;
    public static final int SIDE_RIGHT = 1 << 8;
    public static final int SIDE_BOTTOM = 1 << 12;

    /**
     * Defaults: a white rectangle with an opaque black shadow on all four sides; both radii start
     * at 0, and a shadow radius of 0 means no shadow and no inset.
     */
    private int shape = SHAPE_RECT;
    private int bgColor = 0xFFFFFFFF;
    private int shapeRadius;
    private int shadowColor = 0xFF000000;
    private int shadowRadius;
    private int shadowAlpha = 255;
    private int shadowSide = SIDE_LEFT | SIDE_TOP | SIDE_RIGHT | SIDE_BOTTOM;

    public static ShadowHelper getInstance() {
        return new ShadowHelper();
    }

    public ShadowHelper setShape(int shape) {
        this.shape = shape;
        return this;
    }

    public ShadowHelper setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public ShadowHelper setShapeRadius(int shapeRadius) {
        this.shapeRadius = shapeRadius;
        return this;
    }

    public ShadowHelper setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        return this;
    }

    public ShadowHelper setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
        return this;
    }

    public ShadowHelper setShadowAlpha(int shadowAlpha) {
        this.shadowAlpha = shadowAlpha;
        return this;
    }

    public ShadowHelper setShadowSide(int shadowSide) {
        this.shadowSide = shadowSide;
        return this;
    }

    public void into(View view) {
        if (view == null) {
            return;
        }
        // The shadow comes from Paint.setShadowLayer on a shape, which draws reliably in a
        // software layer, so the view is switched to one before the background is set.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(new ShadowDrawable());
    }

    /**
     * A non-static inner class, so every draw sees the helper's current field values.
     */
    private class ShadowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();

        ShadowDrawable() {
            paint.setColor(bgColor);
            // Keeps the RGB of shadowColor and replaces its alpha with shadowAlpha clamped to
            // 0..255; for example black with alpha 128 gives 0x80000000, and alpha 300 becomes
            // 255.
            int color = (shadowColor & 0x00FFFFFF) | (Math.max(0, Math.min(255, shadowAlpha)) << 24);
            // Zero x and y offsets spread the blur evenly around the shape.
            paint.setShadowLayer(shadowRadius, 0, 0, color);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            // Each flagged side is pulled in by shadowRadius so its blur stays inside the bounds.
            // With bounds 0,0,100,100, radius 10 and sides LEFT|BOTTOM, the shape becomes
            // 10,0,100,90.
            rect.set(b.left + ((shadowSide & SIDE_LEFT) != 0 ? shadowRadius : 0),
                    b.top + ((shadowSide & SIDE_TOP) != 0 ? shadowRadius : 0),
                    b.right - ((shadowSide & SIDE_RIGHT) != 0 ? shadowRadius : 0),
                    b.bottom - ((shadowSide & SIDE_BOTTOM) != 0 ? shadowRadius : 0));
            // Any shape other than SHAPE_ROUND draws with corner radius 0, that is, a plain
            // rectangle.
            float r = shape == SHAPE_ROUND ? shapeRadius : 0;
            canvas.drawRoundRect(rect, r, r, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
