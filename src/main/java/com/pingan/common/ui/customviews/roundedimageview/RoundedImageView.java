/*
 * Clips the ImageView's own drawing to an oval or a rounded rectangle covering the padded content
 * area. The setters store the shape and call invalidate, and onDraw rebuilds the path from the
 * current size on every draw, so a change of size, radius or shape shows on the next frame.
 */
package com.pingan.common.ui.customviews.roundedimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView drawn inside rounded corners (or an oval). */
public class RoundedImageView extends ImageView {
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private float mCornerRadius;
    private boolean mOval;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default radius is 4 dp, e.g. 12 px at density 3, until setCornerRadius replaces it
        // with a pixel value.
        mCornerRadius = 4 * context.getResources().getDisplayMetrics().density;
    }

    public void setCornerRadius(float radius) {
        mCornerRadius = radius;
        invalidate();
    }

    public float getCornerRadius() {
        return mCornerRadius;
    }

    public void setOval(boolean oval) {
        mOval = oval;
        invalidate();
    }

    public boolean isOval() {
        return mOval;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        mRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (mOval) {
            mPath.addOval(mRect, Path.Direction.CW);
        } else {
            mPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        }
        // Saving and restoring around the clip limits it to the image drawn by super.onDraw, so
        // drawing done later on the same canvas is not cut to the shape.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
