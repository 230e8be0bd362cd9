/*
 * A countdown that can be paused and resumed: onTick every countDownInterval ms with the time
 * left and the percentage of the total that has run while at least one interval is left,
 * onFinish when no time is left. Runs on the
 * thread that starts it (a Looper thread).
 */
package com.pingan.hrxinterview.util;

import android.os.Handler;
import android.os.SystemClock;

public abstract class AdvancedCountdownTimer {

    private final long mMillisInFuture;
    private final long mCountdownInterval;
    private long mStopTimeInFuture;
    /** Time left when paused; -1 while running or not started. */
    private long mPauseMillisLeft = -1;
    private boolean mRunning;
    private final Handler mHandler = new Handler();

    public AdvancedCountdownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished, int percent);

    public abstract void onFinish();

    public synchronized void start() {
        mPauseMillisLeft = -1;
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mRunning = true;
        mHandler.removeCallbacks(mTick);
        mHandler.post(mTick);
    }

    public synchronized void cancel() {
        mRunning = false;
        mPauseMillisLeft = -1;
        mHandler.removeCallbacks(mTick);
    }

    public synchronized void pause() {
        if (!mRunning) {
            return;
        }
        mRunning = false;
        mPauseMillisLeft = Math.max(0, mStopTimeInFuture - SystemClock.elapsedRealtime());
        mHandler.removeCallbacks(mTick);
    }

    public synchronized void resume() {
        if (mRunning || mPauseMillisLeft < 0) {
            return;
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mPauseMillisLeft;
        mPauseMillisLeft = -1;
        mRunning = true;
        mHandler.post(mTick);
    }

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            synchronized (AdvancedCountdownTimer.this) {
                if (!mRunning) {
                    return;
                }
                long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    mRunning = false;
                    onFinish();
                    return;
                }
                if (millisLeft < mCountdownInterval) {
                    // less than one interval left: no more ticks, only the finish
                    mHandler.postDelayed(this, millisLeft);
                    return;
                }
                int percent = (int) ((mMillisInFuture - millisLeft) * 100 / mMillisInFuture);
                onTick(millisLeft, percent);
                if (mRunning) {
                    mHandler.postDelayed(this, mCountdownInterval);
                }
            }
        }
    };
}
