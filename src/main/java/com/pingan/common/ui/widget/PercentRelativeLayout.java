/*
 * A RelativeLayout with no behaviour of its own: each of its three constructors hands its
 * arguments straight to the matching RelativeLayout constructor, so it lays out children exactly
 * as RelativeLayout does.
 */
package com.pingan.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The share poster's recommendation block (a RelativeLayout). */
public class PercentRelativeLayout extends RelativeLayout {
    public PercentRelativeLayout(Context context) {
        super(context);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
