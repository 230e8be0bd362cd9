/*
 * The body of the floating window shown while the screen is shared: a drag moves the whole window
 * (the root view added to the WindowManager), and a single tap is reported to the
 * OnSingleTapCallBack (the screen share brings the app back to the front).
 */
package com.pingan.module.live.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class ScreenFloatingView extends FrameLayout {

    public interface OnSingleTapCallBack {
        void onSingleTap();
    }

    private OnSingleTapCallBack mCallBack;
    private final GestureDetector mDetector;
    private float mLastRawX;
    private float mLastRawY;

    public ScreenFloatingView(Context context) {
        this(context, null);
    }

    public ScreenFloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mLastRawX = e.getRawX();
                mLastRawY = e.getRawY();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mCallBack != null) {
                    mCallBack.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                float rawX = e2.getRawX();
                float rawY = e2.getRawY();
                moveWindow(rawX - mLastRawX, rawY - mLastRawY);
                mLastRawX = rawX;
                mLastRawY = rawY;
                return true;
            }
        });
    }

    public void setOnSingleTapCallBack(OnSingleTapCallBack callBack) {
        mCallBack = callBack;
    }

    /** Moves the window this view sits in; does nothing while it is not a window of its own. */
    private void moveWindow(float dx, float dy) {
        View root = getRootView();
        ViewGroup.LayoutParams params = root.getLayoutParams();
        if (!(params instanceof WindowManager.LayoutParams)) {
            return;
        }
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return;
        }
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) params;
        lp.x += (int) dx;
        lp.y += (int) dy;
        wm.updateViewLayout(root, lp);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
