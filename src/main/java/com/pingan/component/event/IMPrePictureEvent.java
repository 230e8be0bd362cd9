/*
 * Carries a list of images and a start position for picture preview, and works out isGif once from
 * the suffix of an image URL. The URL itself is not kept. The list, position and flag can be
 * replaced after construction through setters.
 */
package com.pingan.component.event;

import android.content.Context;

import java.util.List;

/**
 * Component 图片预览 Event通知.
 *
 */

public class IMPrePictureEvent extends ComponentEvent {
    /**
     * 外部传入的Context
     */
    private final Context context;
    /**
     * 图片列表
     */
    private List<String> imgList;
    /**
     * 图片位置
     */
    private int position;
    /**
     * 是否是GIF
     */
    private final boolean isGif;

    /**
     * Stays 0 when the four-argument constructor is used, until setFlag changes it.
     */
    private int flag;

    /**
     * The suffix check is case-sensitive, so "a.gif" gives true but "a.GIF" gives false. A null
     * imgUrl throws NullPointerException.
     */
    public IMPrePictureEvent(Context context, List<String> imgList, int position, String imgUrl) {
        this.context = context;
        this.imgList = imgList;
        this.position = position;
        this.isGif = imgUrl.endsWith(".gif");
    }

    public IMPrePictureEvent(Context context, List<String> imgList, int position, String imgUrl, int flag) {
        this.context = context;
        this.imgList = imgList;
        this.position = position;
        this.isGif = imgUrl.endsWith(".gif");
        this.flag = flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

    public Context getContext() {
        return context;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public int getPosition() {
        return position;
    }

    public boolean isGif() {
        return isGif;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
