/*
 * Holds one beauty option's type (reset, skin, face or eye), display image, level and selection
 * flag.
 */
package com.pingan.module.smallvideo.newShortVideo.base.model;

public class BeautyItem {
    public static final int RESET_TYPE = 0;
    public static final int BEAUTY_SKIN = 1;
    public static final int BEAUTY_FACE = 2;
    public static final int BEAUTY_EYE = 3;

    public boolean isSelected;

    public float level;

    //美颜显示图片id
    public int imgResId;
    //美颜类型
    public int type;
}
