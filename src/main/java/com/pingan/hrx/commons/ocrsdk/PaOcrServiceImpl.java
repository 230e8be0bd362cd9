/*
 * The provider behind "/paOcr/PaOcrService": starts a card scan through ScanHelper for the card
 * type named by the caller (or, when that is empty as from the page's OCRRecognition, by the
 * "cardType" field of the page's parameters) and hands the recognised card to the page through
 * hrxNativeCallBack, with the page's hrxCallbackName. ScanHelper delivers only read cards.
 */
package com.pingan.hrx.commons.ocrsdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pingan.hrx.arouter.ocr.PaOcrService;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

public class PaOcrServiceImpl implements PaOcrService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void startOcrCard(Activity mActivity, String cardType, final String callBackParam, final WebView webView) {
        String type = cardType;
        if (TextUtils.isEmpty(type)) {
            try {
                type = new JSONObject(callBackParam).optString("cardType");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (OCR_CARD_TYPE_BANK.equals(type)) {
            ScanHelper.getInstance().startScanBank(mActivity, (resultObject, isbank) -> callBack(webView, callBackParam, resultObject));
        } else if (OCR_CARD_TYPE_ID_BACK.equals(type)) {
            ScanHelper.getInstance().startScanIdCardBack(mActivity, (idcardentity, isIdcard) -> callBack(webView, callBackParam, idcardentity));
        } else {
            ScanHelper.getInstance().startScanIdCardFront(mActivity, (idcardentity, isIdcard) -> callBack(webView, callBackParam, idcardentity));
        }
    }

    private void callBack(final WebView webView, String callBackParam, Object entity) {
        try {
            JSONObject response = new JSONObject();
            response.put("status", "1");
            response.put("hrxCallbackName", new JSONObject(callBackParam).getString("hrxCallbackName"));
            response.put("data", new JSONObject(new Gson().toJson(entity)));
            final String script = "javascript:hrxNativeCallBack(" + JSONObject.quote(response.toString()) + ")";
            webView.post(() -> webView.loadUrl(script));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
