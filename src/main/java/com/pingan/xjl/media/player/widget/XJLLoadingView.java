/*
 * The player's loading view: a spinner with a line of text under it (e.g. the error text).
 */
package com.pingan.xjl.media.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A vertical LinearLayout with its gravity set to CENTER, holding the spinner above the text; both
 * children are built in code, so attrs only reach LinearLayout itself.
 */
public class XJLLoadingView extends LinearLayout {

    private final ProgressBar mProgress;
    private final TextView mText;

    public XJLLoadingView(Context context) {
        this(context, null);
    }

    public XJLLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mProgress = new ProgressBar(context);
        addView(mProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mText = new TextView(context);
        // 0xFFFFFFFF is fully opaque white (alpha FF, then red, green and blue FF).
        mText.setTextColor(0xFFFFFFFF);
        addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setProgressVisible(boolean visible) {
        // GONE rather than INVISIBLE frees the spinner's space, so the text alone moves into the
        // centre.
        mProgress.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setText(CharSequence text) {
        mText.setText(text);
    }

    public CharSequence getText() {
        return mText.getText();
    }
}
