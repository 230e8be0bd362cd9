/*
 * A FrameLayout that paints a white rounded rectangle with a drop shadow behind its children, and
 * grows its padding by the shadow size so the children sit inside the card.
 */
package com.pingan.common.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A card: its children on a white rounded rectangle with a soft shadow around it. */
public class ShadowLayout extends FrameLayout {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mRadius;
    private final float mShadow;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 6 * density;
        mShadow = 4 * density;
        mPaint.setColor(Color.WHITE);
        mPaint.setShadowLayer(mShadow, 0, mShadow / 3, 0x22000000);
        // Before API 28 a paint shadow layer on shapes other than text is not drawn with hardware
        // acceleration, so this view renders in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // FrameLayout skips onDraw by default; this turns it on so the card is painted.
        setWillNotDraw(false);
        int pad = (int) mShadow;
        setPadding(getPaddingLeft() + pad, getPaddingTop() + pad, getPaddingRight() + pad, getPaddingBottom() + pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The card is inset by the shadow size on every side, leaving room for the blur, and the
        // shadow is offset down by a third of that size.
        mRect.set(mShadow, mShadow, getWidth() - mShadow, getHeight() - mShadow);
        canvas.drawRoundRect(mRect, mRadius, mRadius, mPaint);
        super.onDraw(canvas);
    }
}
