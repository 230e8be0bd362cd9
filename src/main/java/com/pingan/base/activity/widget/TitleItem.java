/*
 * One slot of a TitleBar (back, title or right action): it shows either an icon or a text.
 */
package com.pingan.base.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class TitleItem extends FrameLayout {
    private final ImageView imageView;
    private final TextView textView;

    public TitleItem(Context context) {
        this(context, null);
    }

    /**
     * Both children start hidden, so a slot shows nothing until TitleBar.setText or setImg chooses
     * one of them.
     */
    public TitleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setVisibility(GONE);
        // The icon and the text are both centred in the frame, so whichever is shown sits in the
        // middle of the slot.
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        // A fixed default text colour; TitleBar.setText replaces it only when given a non-zero
        // colour.
        textView.setTextColor(0xFF1D1D26);
        textView.setVisibility(GONE);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextView() {
        return textView;
    }

    /** Shows text in the slot. */
    public void setText(String text) {
        // The icon keeps its current visibility here; TitleBar.setText, by contrast, also hides
        // the icon.
        textView.setText(text);
        textView.setVisibility(VISIBLE);
    }
}
