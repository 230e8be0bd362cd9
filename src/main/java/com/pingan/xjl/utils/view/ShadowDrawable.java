/*
 * A rounded background with a coloured shadow around it, drawn in the view's software layer.
 */
package com.pingan.xjl.utils.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The round rect is drawn inset from the bounds so that the blurred, offset shadow still fits
 * inside them.
 */
public class ShadowDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF rect = new RectF();

    private final int radius;

    private final int shadowRadius;

    private final int offsetX;

    private final int offsetY;

    private ShadowDrawable(int radius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        this.radius = radius;
        this.shadowRadius = shadowRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        paint.setColor(0xFFFFFFFF);
        // The shadow belongs to the white fill paint, so every drawRoundRect call paints both the
        // fill and its shadow.
        paint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
    }

    /**
     * Gives view a background with corners of radius px and a shadow of shadowColor, blurred over
     * shadowRadius px and moved by offsetX/offsetY px.
     */
    public static void setShadowDrawable(View view, int radius, int shadowColor, int shadowRadius,
                                         int offsetX, int offsetY) {
        // The software layer is set because shadow layers on shapes are drawn only in software
        // rendering on older Android versions.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(new ShadowDrawable(radius, shadowColor, shadowRadius, offsetX, offsetY));
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // For example, bounds 0,0,100,60 with shadowRadius 10 and offset 0,4 give a rect of
        // 10,6,90,46. The shadow is moved down to 10..50 and blurred 10 px, so it reaches exactly
        // 0 and 60.
        rect.set(bounds.left + shadowRadius - offsetX, bounds.top + shadowRadius - offsetY,
                bounds.right - shadowRadius - offsetX, bounds.bottom - shadowRadius - offsetY);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(rect, radius, radius, paint);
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
        // The result is translucent because the corners and the shadow leave pixels partly
        // transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
