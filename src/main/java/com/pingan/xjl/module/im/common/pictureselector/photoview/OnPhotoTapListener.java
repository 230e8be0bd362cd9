/*
 * Told when the picture of a PhotoView is tapped, with the tap's place on the picture as fractions
 * of its width and height (0 to 1).
 */
package com.pingan.xjl.module.im.common.pictureselector.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {

    void onPhotoTap(ImageView view, float x, float y);
}
