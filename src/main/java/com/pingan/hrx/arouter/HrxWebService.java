/*
 * Contract for the web module's provider at ROUTER_PATH. Other modules use it to open H5 pages,
 * build and identify WebView fragments, query H5 module versions, start recognition, attach
 * JavaScript objects to a WebView and queue downloads. Callers only look it up through the router,
 * so a signature change here must be matched by the implementation and every caller.
 */
package com.pingan.hrx.arouter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pingan.hrx.arouter.webview.IAllModuleCallBack;
import com.pingan.hrx.arouter.webview.IOcrInputComplete;
import com.pingan.hrx.commons.notifier.DownloadSimple;
import com.pingan.hrx.commons.webview.WebViewParam;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;

public interface HrxWebService extends IProvider {
    String ROUTER_PATH = "/hrxweb/HrxWebArouterService";

    String getPaDataUrl();



    //---------------------------------------打开h5界面---------------------------------------

    void gotoUserPrivacy(Activity activity);

    void openH5(Context context, String url);

    /**
     * This overload also passes a map of values along with the url.
     */
    void openH5(Context context, HashMap<String, Object> urlMap, String url);

    void openH5WithRequestCode(Context mContext, String url);

    void punch(final Context context);
    void punchV2(final Context context);//上下班打卡

    void getAllH5ModuleInfo(Context context);

    /**
     * Makes the same request but adds an IAllModuleCallBack to hear the outcome.
     */
    void getAllH5ModuleInfo(Context context, IAllModuleCallBack iAllModuleCallBack);

    int getSingleH5ModuleVersion(String moduleName);

    /**
     * Unlike the int version above, this returns an untyped Object that the caller must cast.
     */
    Object getSingleH5ModuleVersionBean(String moduleName);

    String getH5ModuleNames();

    /**
     * 开始识别
     * @param activity
     * @param iOcrInputComplete 识别完成回调
     */
    void start(Activity activity, IOcrInputComplete iOcrInputComplete);

    String getJsCallFindColleagueSuccess();

    //-------------------------------------------WEBVIEW-----------------------------------------

    Fragment getWebFragment();

   /**
    * The getWebFragment overloads differ only in their inputs: nothing, a url, a WebViewParam, or
    * a url with boolean flags.
    */
   Fragment getWebFragment(String url);

    Fragment getWebFragment(WebViewParam param);

    /**
     * Delivers a result string to the given fragment under a tag.
     */
    void commentCallback(Fragment fragment, String tag, String result);

    boolean isWebViewFragment(Fragment fragment);

    /**
     * 添加新的注入对象至js
     */
    void registerJsInterface(WebView mWebView);

    /**
     * 获取WebFragment
     */
    Fragment getWebFragment(String url, boolean allowRestore);

    Fragment getWebFragment(boolean b, String url);

    /**
     * 打开内置浏览器
     */
    void pushFragmentToDetail(Context context, String mToolbarTitle, int mToolbarBtnVisible, String mLinkToWebURL, Fragment mWebBrowserFragment);

    void pushFragmentToDetailAni(Context context, String mToolbarTitle, int mToolbarBtnVisible, String mLinkToWebURL, Fragment  mWebBrowserFragment);

    Fragment getWebFragment(boolean b, String url, boolean b1);

    /**
     * downloadCallBack is the DownloadSimple for the file fetched from url and saved as saveName.
     */
    void addDownload(String url, String saveName, DownloadSimple downloadCallBack);
}
