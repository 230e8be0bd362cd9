/*
 * Which media the picture selector lists: everything, pictures only, videos only or audio only.
 */
package com.pingan.xjl.module.im.common.pictureselector.config;

public final class PictureMimeType {

    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    private PictureMimeType() {
    }

    public static int ofAll() {
        return TYPE_ALL;
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    public static int ofVideo() {
        return TYPE_VIDEO;
    }

    public static int ofAudio() {
        return TYPE_AUDIO;
    }
}
