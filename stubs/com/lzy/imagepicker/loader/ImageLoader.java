/*
 * Stand-in for the image loader interface of the ImagePicker library (not served): how the picker
 * draws a picture into an ImageView.
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
