/*
 * Catches a leftward pull past the end of a sideways-scrolling child. onInterceptTouchEvent
 * records the down point and takes over the gesture once a mostly horizontal left drag, beyond the
 * touch slop, starts while no visible child can scroll further right. onTouchEvent then consumes
 * the rest of that gesture and, on a release far enough left, calls the listener. mPulling carries
 * the state from one method to the other for a single gesture.
 */
package com.pingan.course.module.pahome.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds a row that scrolls sideways. With "more" enabled, pulling the row further left once it
 * shows its end (by more than a short distance) opens the more-list through the listener. With it
 * disabled, such a pull is left to the parent.
 */
public class HomeScrollMore extends FrameLayout {
    /**
     * Converted to pixels in the constructor; at a density of 2.0 it is 96 px.
     */
    private static final int PULL_DISTANCE_DP = 48;

    private boolean mEnableMore = true;
    private OnHomeScrollListener mListener;
    private float mDownX;
    private float mDownY;
    private boolean mPulling;
    private final int mTouchSlop;
    private final int mPullDistance;

    public interface OnHomeScrollListener {
        void onHomeScrollListener();
    }

    public HomeScrollMore(Context context) {
        this(context, null);
    }

    public HomeScrollMore(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPullDistance = (int) (PULL_DISTANCE_DP * context.getResources().getDisplayMetrics().density);
    }

    public void setEnableMore(boolean enableMore) {
        mEnableMore = enableMore;
    }

    public void setOnHomeScrollListener(OnHomeScrollListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = mDownX - ev.getX();
                // dx is positive when the finger moves left. With a slop of 16 px, moving from x
                // 300 to 280 with 5 px of vertical drift gives dx 20, which passes if the row
                // already shows its end.
                if (mEnableMore && dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY) && !rowCanScrollLeft()) {
                    mPulling = true;
                    // Stops the parents from taking over the rest of this gesture once the pull
                    // has begun.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Without a pull in progress, touches get the normal FrameLayout handling.
        if (!mPulling) {
            return super.onTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mPulling = false;
            // The distance is measured from the down point, not from where the pull began. At
            // density 2.0 a release 100 px left of it fires, and one at 90 px does not. A cancel
            // only ends the pull.
            if (action == MotionEvent.ACTION_UP && mDownX - ev.getX() > mPullDistance && mListener != null) {
                mListener.onHomeScrollListener();
            }
        }
        // Every event of a pull is consumed, so none reaches the child.
        return true;
    }

    /** Whether the row can still scroll to show more on its right. */
    private boolean rowCanScrollLeft() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only visible children count; with no such child the method returns false, so any
            // qualifying left drag may start a pull.
            if (child.getVisibility() == View.VISIBLE && child.canScrollHorizontally(1)) {
                return true;
            }
        }
        return false;
    }
}
