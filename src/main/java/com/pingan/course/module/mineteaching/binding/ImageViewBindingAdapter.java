/*
 * Image setters for layouts: a plain drawable setter for android:src, and a URL loader. The loader
 * forwards to the shared ImageViewBindings.setImage with only the placeholder, error and fallback
 * drawables and an optional circle crop filled in.
 */
package com.pingan.course.module.mineteaching.binding;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.pingan.xjl.binding.ImageViewBindings;
import com.pingan.xjl.binding.Transformation;

import java.util.Collections;

public class ImageViewBindingAdapter {

    @BindingAdapter("android:src")
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /** Loads url, showing placeholder meanwhile, error on failure and fallback without a url. */
    @BindingAdapter(value = {"imageUrl", "placeholder", "error", "fallback", "circleCrop"}, requireAll = false)
    public static void setImage(ImageView view, String url, Drawable placeholder, Drawable error,
                                Drawable fallback, boolean circleCrop) {
        // Every other argument is null or 0. circleCrop is false when the layout omits it, which
        // gives no transformation.
        ImageViewBindings.setImage(view, url, null, placeholder, error, fallback,
                circleCrop ? Collections.singletonList(Transformation.CircleCrop) : null,
                null, null, null, null, 0, 0, null, null);
    }
}
