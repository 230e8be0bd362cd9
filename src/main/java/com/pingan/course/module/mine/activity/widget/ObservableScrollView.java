package com.pingan.course.module.mine.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A ScrollView that tells its listener while it scrolls and once it has come to rest. */
public class ObservableScrollView extends ScrollView {

    /** How long the position must stay the same to count as stopped. */
    private static final long STOP_DELAY_MS = 100;

    public interface OnScrollStatusListener {
        void onScrollStop();

        void onScrolling();
    }

    private OnScrollStatusListener mListener;
    private final Runnable mStopCheck = new Runnable() {
        @Override
        public void run() {
            if (mListener != null) {
                mListener.onScrollStop();
            }
        }
    };

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollStatusListener(OnScrollStatusListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            mListener.onScrolling();
        }
        removeCallbacks(mStopCheck);
        postDelayed(mStopCheck, STOP_DELAY_MS);
    }
}
