/*
 * setProgress clamps the value and asks for a redraw from any thread; onDraw reads mProgress and
 * paints a grey track, the coloured arc and the percent text with one reused Paint and RectF.
 */
package com.pingan.course.module.videoupload.activity.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring that fills clockwise from the top as the progress (0..100) grows, with the percent in the middle. */
public class RoundProgressBar extends View {
    private static final int MAX = 100;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mRoundColor = Color.LTGRAY;
    private int mProgressColor = Color.parseColor("#FF6600");
    private int mTextColor = Color.DKGRAY;
    private int mProgress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public synchronized int getProgress() {
        return mProgress;
    }

    public synchronized void setProgress(int progress) {
        // Out-of-range values are pinned: -5 becomes 0, 150 becomes 100.
        mProgress = Math.max(0, Math.min(MAX, progress));
        postInvalidate();
    }

    public void setCricleProgressColor(int color) {
        mProgressColor = color;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float stroke = Math.max(2f, size / 12f);
        // The stroke is centred on the path, so subtracting a full stroke leaves half a stroke of
        // margin; e.g. a 240x200 view gives size 200, stroke about 16.7, radius about 83.3.
        float radius = size / 2f - stroke;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(mRoundColor);
        canvas.drawCircle(cx, cy, radius, mPaint);

        mPaint.setColor(mProgressColor);
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // The sweep starts at -90 degrees (12 o'clock); progress 25 sweeps 90 degrees, ending at 3
        // o'clock.
        canvas.drawArc(mOval, -90, 360f * mProgress / MAX, false, mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(0);
        mPaint.setColor(mTextColor);
        mPaint.setTextSize(radius / 2f);
        String text = mProgress + "%";
        // Text is centred horizontally by its measured width and nudged down a third of its size
        // to sit near the middle vertically.
        canvas.drawText(text, cx - mPaint.measureText(text) / 2f, cy + mPaint.getTextSize() / 3f, mPaint);
    }
}
