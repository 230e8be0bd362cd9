package com.pingan.course.module.mineteaching.binding;

import android.databinding.BindingAdapter;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Limits the text's width; a width of zero or less (not measured yet) leaves it unlimited. */
    @BindingAdapter("android:maxWidth")
    public static void setMaxWidth(TextView view, int maxWidth) {
        view.setMaxWidth(maxWidth > 0 ? maxWidth : Integer.MAX_VALUE);
    }
}
