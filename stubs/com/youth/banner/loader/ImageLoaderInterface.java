/*
 * Stand-in for the Banner library 1.4.x (com.youth.banner, that API is not served): makes a page's
 * view and shows one item of the banner's list in it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {
    void displayImage(Context context, Object path, T view);

    T createImageView(Context context);
}
