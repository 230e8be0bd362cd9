/*
 * A RoundedImageView that switches on oval mode in its constructor; the one-argument constructor
 * goes through the two-argument one, so both set it.
 */
package com.pingan.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.pingan.common.ui.customviews.roundedimageview.RoundedImageView;

/** A round (oval) image. */
public class RoundImageView extends RoundedImageView {
    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOval(true);
    }
}
