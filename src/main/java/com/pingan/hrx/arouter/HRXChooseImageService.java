/*
 * Contract for the image and file picker provider, reached at ROUTER_PATH. Most methods take the
 * request value, the com.tencent.smtt WebView that issued it and the host Activity. selectPhotoOld
 * takes two flags and no Activity. getChooseFiles takes no WebView and is given a FileCallBack
 * instead.
 */
package com.pingan.hrx.arouter;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pingan.hrx.arouter.choose.FileCallBack;
import com.tencent.smtt.sdk.WebView;

public interface HRXChooseImageService extends IProvider{
    String ROUTER_PATH = "/hrxChooseImage/hrxChooseImageImpl";
    /**
     * 选择图库
     * @param value
     * @param webView
     */
    void chooseImage(String value, WebView webView, Activity activity);

    void getPhotoForUrlOld(String value, WebView webView, Activity activity);
    /**
     * 获取路径
     * @param value
     * @param webView
     */
    void getPhotoForUrl(String value, WebView webView, Activity activity);
    /**
     * 旧版本更换头像、设置两寸照
     * @param b
     * @param value
     * @param b1
     * @param webView
     */
    void selectPhotoOld(boolean b, String value, boolean b1, WebView webView);

    void getChooseFiles(String value, Activity activity, FileCallBack fileCallBack) ;
}
