package com.pingan.hrx.commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The row under a comment's text that holds its insert-a-picture and emoji buttons. */
public class PhotoEmojiToolbar extends LinearLayout {

    public PhotoEmojiToolbar(Context context) {
        super(context);
    }

    public PhotoEmojiToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
