/*
 * Declares the ARouter provider for card OCR started from a web page. The caller passes the
 * current activity, one of the card type strings declared here, a parameter to hand back, and the
 * Tencent X5 WebView whose JavaScript receives the result.
 */
package com.pingan.hrx.arouter.ocr;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.tencent.smtt.sdk.WebView;

public interface PaOcrService extends IProvider {

    /**
     * This is the lookup path ARouter uses to find the implementing provider.
     */
    String ROUTER_PATH = "/paOcr/PaOcrService";

    /**
     * 身份正面
     */
    String OCR_CARD_TYPE_ID_FRONT = "idCardFront";
    /**
     * 身份背面
     */
    String OCR_CARD_TYPE_ID_BACK = "idCardBack";
    /**
     * 银行卡
     */
    String OCR_CARD_TYPE_BANK = "bankCard";
    /**
     * 识别身份证
     */
    String OCR_CARD_TYPE_ID ="idCard";

    /**
     * 启动OCR
     * @param mActivity 当前activity
     * @param cardType  卡类型
     *                   1.正面                "idCardFront",
     *                   2.反面                "idCardBack",
     *                   3.银行卡              "bankCard",
     * @param callBackParam  回调js的参数
     * @param webView  当前webview 用于回调js
     */
    void startOcrCard(Activity mActivity, String cardType, String callBackParam, WebView webView);
}
