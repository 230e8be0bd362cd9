/*
 * Moves itself by following a finger and reports a tap to its listener. ACTION_DOWN records the
 * raw screen point; each ACTION_MOVE beyond the touch slop shifts the view by the finger's delta
 * through moveBy and re-anchors; ACTION_UP calls the listener only if no drag happened. moveBy
 * clamps the new position to the parent size and margins given by setParentViewWidthAndHeight,
 * leaving mPopupHeight free below the top margin.
 */
package com.pingan.common.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * A floating button the user can drag within its parent (kept inside the given margins); a tap
 * without a drag goes to the click listener.
 */
public class DragView extends ImageView {

    public interface onDragViewClickListener {
        boolean onDragViewClick();
    }

    private onDragViewClickListener mListener;
    private int mParentWidth;
    private int mParentHeight;
    private int mMarginLeft;
    private int mMarginTop;
    private int mMarginRight;
    private int mMarginBottom;
    private int mPopupHeight;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    /**
     * Distance a finger may wander before a press becomes a drag, scaled for the device.
     */
    private final int mTouchSlop;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnDragViewClickListener(onDragViewClickListener listener) {
        mListener = listener;
    }

    /** Height of the popup shown above the button, kept clear at the top. */
    public void setPopupHeight(int popupHeight) {
        mPopupHeight = popupHeight;
    }

    public void setParentViewWidthAndHeight(int width, int height, int marginLeft, int marginTop, int marginRight, int marginBottom) {
        mParentWidth = width;
        mParentHeight = height;
        mMarginLeft = marginLeft;
        mMarginTop = marginTop;
        mMarginRight = marginRight;
        mMarginBottom = marginBottom;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves; view-relative
                // coordinates would shift with every setX and setY.
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownX;
                float dy = event.getRawY() - mDownY;
                // Until either axis passes the slop the press still counts as a tap; once dragging
                // starts, every move is applied, even small ones.
                if (!mDragging && Math.abs(dx) < mTouchSlop && Math.abs(dy) < mTouchSlop) {
                    return true;
                }
                mDragging = true;
                moveBy(dx, dy);
                // Re-anchoring makes the next delta relative to this event, so the steps add up to
                // the finger's path without overshoot.
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                // A press that became a drag ends without a click.
                if (!mDragging && mListener != null) {
                    mListener.onDragViewClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveBy(float dx, float dy) {
        float x = getX() + dx;
        float y = getY() + dy;
        // Clamping starts only once a nonzero parent size was set. Example: parent width 1080,
        // left and right margins 20, view 120 wide keeps x within 20..940.
        if (mParentWidth > 0) {
            x = Math.max(mMarginLeft, Math.min(x, mParentWidth - mMarginRight - getWidth()));
        }
        if (mParentHeight > 0) {
            // The top limit adds the popup height, so the popup above the button stays inside the
            // parent.
            y = Math.max(mMarginTop + mPopupHeight, Math.min(y, mParentHeight - mMarginBottom - getHeight()));
        }
        setX(x);
        setY(y);
    }
}
