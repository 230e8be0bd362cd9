/*
 * Contract for the upload provider at ROUTER_PATH. It covers token requests and the older avatar
 * query and save calls, each given the WebView that made the request.
 */
package com.pingan.hrx.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.tencent.smtt.sdk.WebView;

public interface HRXUploadService extends IProvider {
    String ROUTER_PATH = "/hrxUpload/hrxUploadImpl";
    /**
     * 服务器返回参数
     *
     * @param paramNames
     * @param mWebView
     * @param callback
     */
    void reqImgToken2(String[] paramNames, WebView mWebView,String callback,String fileName);
    /**
     * Takes the same kind of arguments as reqImgToken2 but without a fileName.
     */
    void reqImgToken(String[] mollyFlag,WebView mWebView,String callback);

    /**
     * 旧版本上传头像
     * @param value
     * @param webView
     */
    void queryHeadOld(String value, WebView webView);

    /**
     * 旧版本更换头像
     * @param value
     * @param webView
     */
    void saveHeadOld(String value, WebView webView);
}
