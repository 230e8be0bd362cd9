/*
 * Told when an image load finished: onSuccess when the image is shown, onError when it failed.
 */
package com.pingan.common.ui.imgload.listener;

public abstract class SimpleImgLoadListener implements ImgLoadListener {

    public void onSuccess() {
    }

    public void onError() {
    }
}
