/*
 * The play/pause button of the floating audio player: start shows the pause sign while audio
 * plays, stop shows the play sign again.
 */
package com.pingan.xjl.module.courseDetail.audiocourse.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

public class FloatPlayerButton extends AppCompatTextView {

    private boolean playing;

    public FloatPlayerButton(Context context) {
        this(context, null);
    }

    public FloatPlayerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        stop();
    }

    public void start() {
        playing = true;
        setText("\u275A\u275A");
    }

    public void stop() {
        playing = false;
        setText("\u25B6");
    }

    public boolean isPlaying() {
        return playing;
    }
}
