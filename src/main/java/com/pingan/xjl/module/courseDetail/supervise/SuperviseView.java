/*
 * The small window of learning supervision: it floats over the activity's content (at its bottom
 * end) and holds the supervision page with its camera picture.
 */
package com.pingan.xjl.module.courseDetail.supervise;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SuperviseView extends FrameLayout {

    public SuperviseView(Context context) {
        this(context, null);
    }

    public SuperviseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
