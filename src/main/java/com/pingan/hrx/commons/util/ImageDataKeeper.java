package com.pingan.hrx.commons.util;

import android.graphics.drawable.Drawable;

import com.tencent.imsdk.TIMMessage;

/**
 * Hands an image from the screen that shows it to the full-screen viewer: the drawable already
 * shown, the image data (Base64) or the IM message whose original still has to be fetched.
 */
public class ImageDataKeeper {
    private static final ImageDataKeeper INSTANCE = new ImageDataKeeper();

    private Drawable imageDrawable;
    private String imageData;
    private TIMMessage timMessage;

    public static ImageDataKeeper getInstance() {
        return INSTANCE;
    }

    public Drawable getImageDrawable() {
        return imageDrawable;
    }

    public void setImageDrawable(Drawable imageDrawable) {
        this.imageDrawable = imageDrawable;
    }

    public String getImageData() {
        return imageData;
    }

    public void setImageData(String imageData) {
        this.imageData = imageData;
    }

    public TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public void clear() {
        imageDrawable = null;
        imageData = null;
        timMessage = null;
    }
}
