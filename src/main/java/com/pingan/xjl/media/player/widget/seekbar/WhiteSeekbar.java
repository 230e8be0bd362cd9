/*
 * The white player's progress bar: a seek bar from 0 to 100 over a media of setTotalTIme
 * milliseconds. setTimeProgress moves it to a time; the listener hears every change, the start and
 * the end of a drag (with the total length and the progress in percent).
 */
package com.pingan.xjl.media.player.widget.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class WhiteSeekbar extends SeekBar implements SeekBar.OnSeekBarChangeListener {

    private static final int MAX = 100;

    private int mTotalTime;
    private OnProgressChangedListener mListener;

    public WhiteSeekbar(Context context) {
        this(context, null);
    }

    public WhiteSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public WhiteSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMax(MAX);
        super.setOnSeekBarChangeListener(this);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        mListener = listener;
    }

    /** Length of the media in milliseconds. */
    public void setTotalTIme(int totalTime) {
        mTotalTime = Math.max(0, totalTime);
    }

    /** Moves the bar to the given time in milliseconds (nothing while the length is unknown). */
    public void setTimeProgress(int time) {
        if (mTotalTime <= 0) {
            return;
        }
        setProgress((int) Math.min(MAX, Math.max(0, (long) time * MAX / mTotalTime)));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (mListener != null) {
            mListener.onProgressChanged(this, mTotalTime, progress, fromUser);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (mListener != null) {
            mListener.getProgressOnActionDown(this, mTotalTime, getProgress());
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mListener != null) {
            mListener.getProgressOnActionUp(this, mTotalTime, getProgress());
            mListener.getProgressOnFinally(this, mTotalTime, getProgress(), true);
        }
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(WhiteSeekbar seekBar, int totalLength, float currentProgress, boolean ism);

        void getProgressOnActionUp(WhiteSeekbar seekBar, int totalLength, float currentProgress);

        void getProgressOnFinally(WhiteSeekbar seekBar, int totalLength, float currentProgress, boolean action);

        void getProgressOnActionDown(WhiteSeekbar seekBar, int totalLength, float currentProgress);
    }
}
