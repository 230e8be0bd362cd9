package com.pingan.course.module.share.activity.fragment.helper;

import android.app.Activity;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;

import com.pingan.common.core.bean.webview.WebViewType;
import com.pingan.course.module.webview.activity.fragment.helper.WebEnter;
import com.pingan.xjl.utils.UrlUtils;

import java.io.UnsupportedEncodingException;

/**
 * Follows the learning app's H5 links that come in from outside (scheme links) to their web page.
 */
public class XJLH5Route {

    public interface ResultListener {
        void onRouteFinish(boolean finish);
    }

    /**
     * A homeSso link ("...enterPage?page=homeSso&url=<encoded page url>") opens its page in the
     * learning app's web screen; false when the link names no page.
     */
    public static boolean goAiHomeForBossExam(Activity activity, String schemeData, ResultListener listener) {
        String url;
        try {
            url = UrlUtils.getDecodeUrl(UrlUtils.getUrlParam(schemeData, "url"));
        } catch (UnsupportedEncodingException e) {
            return false;
        }
        if (activity == null || TextUtils.isEmpty(url) || "null".equals(url)) {
            return false;
        }
        WebEnter.enterOpenPlatform(activity, url, "", WebViewType.AI_SKILL_CENTER);
        if (listener != null) {
            listener.onRouteFinish(true);
        }
        return true;
    }
}
