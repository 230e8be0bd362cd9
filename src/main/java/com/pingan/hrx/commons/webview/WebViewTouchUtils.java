/*
 * Simulates a tap on a view by dispatching a down event and then an up event at the same point.
 */
package com.pingan.hrx.commons.webview;

import android.view.MotionEvent;
import android.view.View;

/**
 * webview 模拟点击
 */

public class WebViewTouchUtils {

    /**
     * Both events use the same x and y, measured in the view's own coordinate space because they
     * go straight to dispatchTouchEvent. The up event uses the same down time and event time as
     * the down event.
     */
    public static void simulateTouchEvent(View webView, float x, float y) {
        long downTime = System.currentTimeMillis();
        long eventTime = System.currentTimeMillis() + 100;
        int metaState = 0;
        MotionEvent motionEvent = MotionEvent.obtain(
                downTime,
                eventTime,
                MotionEvent.ACTION_DOWN,
                x,
                y,
                metaState
        );
        // The down event is dispatched first so that the following up event completes the gesture.
        webView.dispatchTouchEvent(motionEvent);
        motionEvent.recycle();

        motionEvent = MotionEvent.obtain(
                downTime,
                eventTime,
                MotionEvent.ACTION_UP,
                x,
                y,
                metaState
        );
        webView.dispatchTouchEvent(motionEvent);
        motionEvent.recycle();
    }
}
