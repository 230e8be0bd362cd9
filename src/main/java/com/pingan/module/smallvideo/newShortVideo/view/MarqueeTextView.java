/*
 * Single-line TextView that keeps scrolling its text (marquee) without needing focus, used for
 * the chosen music name; start(text) shows a new text and starts scrolling it.
 */
package com.pingan.module.smallvideo.newShortVideo.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    public void start(CharSequence text) {
        setText(text);
        setSelected(true);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
