/*
 * Trim range picker laid over the frame strip: two thumbs that the user drags along the width.
 * setInitRange(min, max, total) sets the shortest and longest range that may be kept and the
 * video's length (all in ms) and puts the thumbs at the start and at min(max, total). When a
 * thumb is released the listener gets which thumb moved (0 left, 1 right) and the range's start
 * and end times in ms.
 */
package com.pingan.module.smallvideo.newShortVideo.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Times map to pixels over track() = width - 2 * thumb width; the left thumb's x runs from 0 to
 * track and the right one's from thumbWidth to track + thumbWidth. For example, width 312 px,
 * thumb 12, total 60000 ms and end 30000 put the right thumb at 0.5 * 288 + 12 = 156.
 */
public class RangeSlider extends FrameLayout {

    public static final int THUMB_LEFT = 0;
    public static final int THUMB_RIGHT = 1;

    public interface OnRangeChangeListener {
        void onKeyUp(int change, float start, float end);
    }

    private final View mLeftThumb;
    private final View mRightThumb;
    private final int mThumbWidth;
    private OnRangeChangeListener mListener;
    private long mMinDuration;
    private long mMaxDuration;
    private long mTotalDuration;
    private float mStart;
    private float mEnd;
    /**
     * -1 means no drag; ACTION_DOWN sets THUMB_LEFT or THUMB_RIGHT and up or cancel clears it.
     */
    private int mDragging = -1;

    public RangeSlider(Context context) {
        this(context, null);
    }

    public RangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp in pixels, truncated: density 3 gives 36.
        mThumbWidth = (int) (12 * getResources().getDisplayMetrics().density);
        mLeftThumb = new View(context);
        mRightThumb = new View(context);
        mLeftThumb.setBackgroundColor(Color.parseColor("#FFFC652F"));
        mRightThumb.setBackgroundColor(Color.parseColor("#FFFC652F"));
        addView(mLeftThumb, new LayoutParams(mThumbWidth, LayoutParams.MATCH_PARENT));
        addView(mRightThumb, new LayoutParams(mThumbWidth, LayoutParams.MATCH_PARENT));
    }

    public void setRangeChangeListener(OnRangeChangeListener listener) {
        mListener = listener;
    }

    public View getLeftThumb() {
        return mLeftThumb;
    }

    public View getRightThumb() {
        return mRightThumb;
    }

    public int getThumbWidth() {
        return mThumbWidth;
    }

    public void setInitRange(long minDuration, long maxDuration, long totalDuration) {
        mMinDuration = minDuration;
        mMaxDuration = maxDuration;
        mTotalDuration = totalDuration;
        mStart = 0;
        // A short video ends the range at its own length: total 8000 with max 15000 gives end
        // 8000.
        mEnd = Math.min(maxDuration, totalDuration);
        placeThumbs();
    }

    private float track() {
        // Never below 1, so the divisions in onTouchEvent stay finite when the view is not laid
        // out yet (width 0) or is narrower than two thumbs.
        return Math.max(1, getWidth() - 2 * mThumbWidth);
    }

    private void placeThumbs() {
        // With no total there is no time-to-pixel scale, so the thumbs stay where they are.
        if (mTotalDuration <= 0) {
            return;
        }
        mLeftThumb.setX(mStart / mTotalDuration * track());
        mRightThumb.setX(mEnd / mTotalDuration * track() + mThumbWidth);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // setInitRange may run before layout, with track() at 1, so the thumbs are placed again
        // once the real width is known.
        placeThumbs();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTotalDuration <= 0) {
            return false;
        }
        // Example: width 312, thumb 12 and x = 156 give (156 - 12) / 288 * 60000 = 30000 ms.
        float time = (event.getX() - mThumbWidth) / track() * mTotalDuration;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The thumb whose centre is nearer the touch is dragged; on a tie the left one
                // wins.
                float leftDist = Math.abs(event.getX() - (mLeftThumb.getX() + mThumbWidth / 2f));
                float rightDist = Math.abs(event.getX() - (mRightThumb.getX() + mThumbWidth / 2f));
                mDragging = leftDist <= rightDist ? THUMB_LEFT : THUMB_RIGHT;
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(time);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release position is applied before reporting, so the listener gets the final
                // range.
                moveThumb(time);
                // The check skips an up or cancel that no down started.
                if (mListener != null && mDragging >= 0) {
                    mListener.onKeyUp(mDragging, mStart, mEnd);
                }
                mDragging = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Keeps the range between the minimum and maximum length and inside the video.
     */
    private void moveThumb(float time) {
        if (mDragging == THUMB_LEFT) {
            // The start is clamped to [0, end - min], then kept no earlier than end - max.
            // Example: end 30000, min 3000, max 15000 and time 10000 give 10000, then 15000.
            float start = Math.max(0, Math.min(time, mEnd - mMinDuration));
            mStart = Math.max(start, mEnd - mMaxDuration);
        } else if (mDragging == THUMB_RIGHT) {
            // Mirror of the left case: time 50000, start 15000, min 3000, max 15000 and total
            // 60000 give 50000, then 30000.
            float end = Math.min(mTotalDuration, Math.max(time, mStart + mMinDuration));
            mEnd = Math.min(end, mStart + mMaxDuration);
        }
        // Re-placing the thumbs on every move makes them follow the finger while it drags.
        placeThumbs();
    }
}
