/*
 * Declares the ARouter provider for sharing, with a WeChat install check and several share entry
 * points. The entry points differ in which title, picture, URL, path and configuration values they
 * accept. Most take a Context and an int message type. WXsharePic passes a Bitmap directly, and
 * the second openShare picks a session or non-session target through a boolean.
 */
package com.pingan.hrx.arouter.share;

import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IHrxShareService extends IProvider {
    /**
     * ARouter resolves the implementing provider through this path.
     */
    String ROUTER_PATH = "/hrxShare/HrxShareManagerService";


    /**
     * Lets a caller check for WeChat before starting a share.
     */
    boolean isWXAppInstalled(Context context);

    void actionStart(Context context, int messageType, final String shareTitle, final String shareContent, final String shareUrl, final String sharePhoto, final String event, final String path);

    /**
     * Share options come in as an int array, shareConfigArray.
     */
    void openPicShare(final Context context, final int messageType, final String shareTitle, final String shareTitle2, final String shareContent, final String shareUrl, final String sharePhoto, final String path, final int[] shareConfigArray);

    /**
     * Differs from openPicShare: it takes a picture URL first and a platSource string instead of
     * an int array.
     */
    void openPicShare2(final Context context, final int messageType, final String sharePicUrl, final String shareTitle2, final String shareContent, final String shareUrl, final String sharePhoto, final String path, final String platSource);

    /**
     * Takes shareContentType as an int, while the first openShare takes it as a String.
     */
    void openPicShareJSNative(final Context context, final int messageType, final String shareTitle, final String sharePicUrl, final String shareContent, final String shareUrl, final String sharePhoto, final String path, final int shareContentType);

    /**
     * Takes decoded image data plus a title and description, not a photo URL string.
     */
    void WXsharePic(final Context context, final boolean isSession, final Bitmap bitmap, final String title, final String desc);

    void openShare(final Context context, final int messageType, final String shareTitle, final String shareContent, final String shareUrl, final String sharePhoto, final String shareContentType, final String path);

    /**
     * This overload adds isSession and isH5 flags and a templetCode in place of a content type.
     */
    void openShare(final Context context, boolean isSession, boolean isH5, final int messageType, final String shareTitle, final String shareContent, final String shareUrl, final String sharePhoto, final String templetCode, final String path);

    void release();





}
