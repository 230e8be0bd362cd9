/*
 * Chooses per gesture whether this scroll view takes the touch stream. Drags are measured from the
 * down point: a mostly sideways drag, or one still inside the touch slop, stays with the children,
 * and only a clearly vertical drag goes to the normal interception.
 */
package com.pingan.common.ui.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A NestedScrollView that keeps a mostly horizontal drag for its children (such as a sideways
 * list inside it) and takes only vertical drags.
 */
public class JudgeNestedScrollView extends NestedScrollView {
    private float mDownX;
    private float mDownY;
    /**
     * The system's minimum travel before a move counts as a drag, scaled for the screen.
     */
    private final int mTouchSlop;

    public JudgeNestedScrollView(Context context) {
        this(context, null);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // Passing down to super lets NestedScrollView record the start of the gesture,
                // which its later move handling needs. Returning false keeps the down with the
                // children.
                super.onInterceptTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                // Distances are from the down point, not the last move. dx 30 and dy 20 stays with
                // the child. dx 5 and dy 6 with a slop of 8 also stays. dx 5 and dy 40 goes to
                // super.
                if (dx > dy || dy < mTouchSlop) {
                    return false;
                }
                return super.onInterceptTouchEvent(ev);
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }
}
