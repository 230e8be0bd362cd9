/*
 * Slides its last child left over its first child to show the actions behind it, by touch or
 * through open() and close(). onInterceptTouchEvent leaves taps to the children but takes the
 * gesture once the finger has moved more than 20 px sideways from where it went down. onTouchEvent
 * then drags the content's translationX between minus the action width and 0. On release it
 * animates the content open if it passed half the action width, and closed otherwise. mOpen
 * records the last open or close and sets where the next drag starts from.
 */
package com.pingan.common.ui.swipelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A row that swipes left to show the actions behind it: the first child is the action area at
 * the right edge, the last child the row content on top. close() slides the content back.
 */
public class SwipeLayout extends FrameLayout {
    /**
     * X of the last down event, written by both touch handlers and read while dragging.
     */
    private float mDownX;
    private boolean mOpen;

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private int actionWidth() {
        // Read from the laid-out width, so it is 0 before layout or with a single child, and then
        // the content cannot move.
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - mDownX) > 20) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float base = mOpen ? -actionWidth() : 0;
                // With an action width of 200 px, an open row dragged 50 px right gives -200 + 50
                // = -150, which is kept within -200 to 0.
                float x = Math.max(-actionWidth(), Math.min(0, base + ev.getX() - mDownX));
                content.setTranslationX(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With a 200 px action width, a release at -120 opens and a release at -80 closes.
                if (content.getTranslationX() < -actionWidth() / 2f) {
                    open();
                } else {
                    close();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public void open() {
        View content = content();
        if (content != null) {
            content.animate().translationX(-actionWidth()).setDuration(150).start();
        }
        // mOpen changes at once, while the 150 ms animation is still running.
        mOpen = true;
    }

    public void close() {
        View content = content();
        if (content != null) {
            content.animate().translationX(0).setDuration(150).start();
        }
        mOpen = false;
    }

    public boolean isOpen() {
        return mOpen;
    }
}
