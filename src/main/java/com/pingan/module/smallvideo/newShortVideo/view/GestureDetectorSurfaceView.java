/*
 * Recorder preview surface that reports a double tap (switch camera) and a single tap (focus) to
 * its listener.
 */
package com.pingan.module.smallvideo.newShortVideo.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A double tap calls onDoubleTap and a single tap calls onTouch, each with this view, and only
 * when a listener is set; with none, taps are consumed and ignored.
 */
public class GestureDetectorSurfaceView extends GLSurfaceView {

    public interface OnSurfaceGestureDetectorListener {
        void onDoubleTap(View v);

        void onTouch(View v);
    }

    private OnSurfaceGestureDetectorListener mListener;
    private final GestureDetector mDetector;

    public GestureDetectorSurfaceView(Context context) {
        this(context, null);
    }

    public GestureDetectorSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down makes the detector's onTouchEvent return true, so this
                // view keeps getting the rest of the gesture and taps can be recognised.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mListener != null) {
                    mListener.onTouch(GestureDetectorSurfaceView.this);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mListener != null) {
                    mListener.onDoubleTap(GestureDetectorSurfaceView.this);
                }
                return true;
            }
        });
    }

    public void setGestureDetectorListener(OnSurfaceGestureDetectorListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first; the GLSurfaceView handling runs only for events it
        // does not consume.
        return mDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
