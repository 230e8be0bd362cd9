/*
 * Carries what is needed to open a micro-share's detail page from a favourite.
 */
package com.pingan.component.event.favorite.message.impl;

import android.app.Activity;

import com.pingan.component.event.favorite.message.FavoriteMsgEvent;

import java.lang.ref.WeakReference;

public class FavoriteToMicroShareDetailMsgEvent extends FavoriteMsgEvent {
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_PICTURE_AND_TXT = 2;

    private String shareId;
    /**
     * This defaults to 0, so isVideo and isPictureAndTxt both stay false until setShareType is
     * given 1 or 2.
     */
    private int shareType;
    /**
     * A weak reference does not keep the activity alive, so get() can return null once the
     * activity is gone and the receiver must check.
     */
    public WeakReference<Activity> refAct;

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public boolean isVideo() {
        return shareType == TYPE_VIDEO;
    }

    public boolean isPictureAndTxt() {
        return shareType == TYPE_PICTURE_AND_TXT;
    }
}
