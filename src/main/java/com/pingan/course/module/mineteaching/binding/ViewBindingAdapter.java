package com.pingan.course.module.mineteaching.binding;

import android.databinding.BindingAdapter;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;
import android.view.View;

/**
 * Two-way "observableWidth" for any view: the layout reports its measured width back to the
 * binding, which uses it to size neighbouring text (class name beside a tag).
 */
public class ViewBindingAdapter {

    @BindingAdapter("observableWidth")
    public static void setObservableWidth(View view, int width) {
        // The width is only read from the view; nothing to apply.
    }

    @InverseBindingAdapter(attribute = "observableWidth")
    public static int getObservableWidth(View view) {
        return view.getWidth();
    }

    @BindingAdapter("observableWidthAttrChanged")
    public static void setOnLayoutChangeListener(View view, final InverseBindingListener listener) {
        if (listener == null) {
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (right - left != oldRight - oldLeft) {
                    listener.onChange();
                }
            }
        });
    }
}
