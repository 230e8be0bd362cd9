/*
 * Behaves exactly like SeekBar: each constructor only forwards to the matching super constructor.
 * The annotation silences the lint warning asking for an AppCompat widget. The rating dialog casts
 * its seek bar view to this type.
 */
package com.pingan.module.live.live.activity.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

@SuppressLint("AppCompatCustomView")
public class LiveCommitSeekBar extends SeekBar {

    public LiveCommitSeekBar(Context context) {
        super(context);
    }

    public LiveCommitSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveCommitSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LiveCommitSeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
