/*
 * A once-a-second countdown for a "get code" button: each tick reports the seconds left, the end
 * (reaching 0 or endDown) reports that counting is over. createHandler must run before cutdown;
 * the owner removes the handler's callbacks when it goes away.
 */
package com.pingan.xjl.utils;

import android.os.Handler;
import android.os.Looper;

public class TimeCutDowmUtils {

    public interface ChangeButtonBackgroundImp {
        void changeButtonBackgroundCountNow(int countTime, boolean enabled);

        void changeButtonBackgroundCountOver(boolean over);
    }

    private final ChangeButtonBackgroundImp mListener;
    private Handler mHandler;
    private int mCountNow;
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            if (mCountNow <= 0) {
                finish();
                return;
            }
            mListener.changeButtonBackgroundCountNow(mCountNow, false);
            mCountNow--;
            mHandler.postDelayed(this, 1000L);
        }
    };

    public TimeCutDowmUtils(ChangeButtonBackgroundImp listener) {
        mListener = listener;
    }

    public Handler createHandler() {
        mHandler = new Handler(Looper.getMainLooper());
        return mHandler;
    }

    /** Starts (or restarts) counting down from seconds. */
    public void cutdown(int seconds) {
        mHandler.removeCallbacks(mTick);
        mCountNow = seconds;
        mRunning = true;
        mTick.run();
    }

    /** Stops a running countdown; the listener hears the end. */
    public void endDown() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mTick);
        }
        if (mRunning) {
            finish();
        }
    }

    public boolean isCounting() {
        return mRunning;
    }

    private void finish() {
        mRunning = false;
        mListener.changeButtonBackgroundCountOver(true);
    }
}
