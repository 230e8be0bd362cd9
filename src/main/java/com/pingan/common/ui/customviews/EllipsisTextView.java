package com.pingan.common.ui.customviews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/** One line of text that keeps its end visible: a long text is cut at its start with "…". */
public class EllipsisTextView extends TextView {
    public EllipsisTextView(Context context) {
        this(context, null);
    }

    public EllipsisTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.START);
    }

    public void setMText(String text) {
        setText(text);
    }
}
