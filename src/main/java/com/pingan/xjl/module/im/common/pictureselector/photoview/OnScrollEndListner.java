/*
 * Told when the user has dragged a PhotoView's picture to its bottom end.
 */
package com.pingan.xjl.module.im.common.pictureselector.photoview;

public interface OnScrollEndListner {

    void scrollEnd();
}
