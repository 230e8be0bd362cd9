/*
 * Draws a row of five-pointed star paths, each painted in the empty colour and then in the fill
 * colour clipped to its lit fraction, so 2.5 shows two full stars and half of the third. setStar
 * keeps the rating in half steps from 0 to 5, while measuring and drawing use only the stars left
 * after setViewGoneTail hides some from the end. When clickable, a touch is consumed whole; on
 * release the tap position picks a whole star count, which goes through setStar and then to the
 * listener.
 */
package com.pingan.common.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars, filled up to the rating (halves allowed). When clickable a tap sets whole stars
 * and tells the listener; with double-cancel a tap on the only lit star clears the rating. The
 * last stars can be hidden with setViewGoneTail.
 */
public class RatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(float rating);
    }

    private static final int COUNT = 5;
    private final Paint mFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEmpty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    /**
     * Rating in half steps from 0 to COUNT; onDraw reads it as how much of each star to fill.
     */
    private float mStarCount;
    private int mGoneTail;
    private boolean mDoubleCancel;
    private OnRatingChangeListener mListener;
    private final float mStarSize;
    private final float mGap;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mStarSize = 16 * density;
        mGap = 4 * density;
        mFill.setColor(0xFFFFB300);
        mEmpty.setColor(0xFFE0E0E0);
        setClickable(true);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    /** The colours of the filled and the empty stars. */
    public void setStarColors(int fillColor, int emptyColor) {
        mFill.setColor(fillColor);
        mEmpty.setColor(emptyColor);
        invalidate();
    }

    public void setStar(float star) {
        // Rounds to the nearest half and clamps: 3.3 gives round(6.6)=7, so 3.5; 3.2 gives 3.0; 7
        // gives 5; a negative value gives 0.
        mStarCount = Math.max(0, Math.min(COUNT, Math.round(star * 2) / 2f));
        invalidate();
    }

    public float getStar() {
        return mStarCount;
    }

    public void setViewGoneTail(int count) {
        mGoneTail = Math.max(0, Math.min(COUNT, count));
        // Width depends on the visible count, so a new layout pass is requested as well as a
        // redraw.
        requestLayout();
        invalidate();
    }

    public void setDoubleCancel(boolean doubleCancel) {
        mDoubleCancel = doubleCancel;
    }

    private int visibleCount() {
        return COUNT - mGoneTail;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = visibleCount();
        // Stars plus the gaps between them plus padding: at density 2 five stars give 5*32 + 4*8 =
        // 192px; with every star hidden n is 0 and only the padding is left.
        int w = (int) (n * mStarSize + Math.max(0, n - 1) * mGap) + getPaddingLeft() + getPaddingRight();
        int h = (int) mStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            // Each star owns its width plus the following gap: at density 2 the step is 40px, so
            // x=45 gives star 2; taps left of the first star count as 1, taps past the last as the
            // last visible star.
            int star = Math.min(visibleCount(), Math.max(1, (int) (x / (mStarSize + mGap)) + 1));
            // With double-cancel on, a tap on the first star while the rating is exactly 1 clears
            // it to 0.
            if (mDoubleCancel && star == 1 && mStarCount == 1) {
                star = 0;
            }
            setStar(star);
            if (mListener != null) {
                mListener.onRatingChange(mStarCount);
            }
        }
        // Returning true for every action keeps the whole gesture, so ACTION_UP reaches this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < visibleCount(); i++) {
            float left = getPaddingLeft() + i * (mStarSize + mGap);
            buildStar(left, getPaddingTop());
            canvas.drawPath(mStar, mEmpty);
            // Share of star i that is lit: rating 3.5 gives 1 for stars 0 to 2, 0.5 for star 3 and
            // 0 for star 4.
            float fill = Math.max(0, Math.min(1, mStarCount - i));
            if (fill > 0) {
                // The clip is saved and restored around each star so it never cuts into the next
                // one.
                int save = canvas.save();
                canvas.clipRect(left, getPaddingTop(), left + mStarSize * fill, getPaddingTop() + mStarSize);
                canvas.drawPath(mStar, mFill);
                canvas.restoreToCount(save);
            }
        }
    }

    private void buildStar(float left, float top) {
        mStar.reset();
        float cx = left + mStarSize / 2;
        float cy = top + mStarSize / 2;
        float outer = mStarSize / 2;
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            // Ten points 36 degrees apart, starting straight up at pi/2 and alternating outer and
            // inner radius; y is subtracted because canvas y grows downward.
            double angle = Math.PI / 2 + k * Math.PI / 5;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy - (float) (r * Math.sin(angle));
            if (k == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }
}
