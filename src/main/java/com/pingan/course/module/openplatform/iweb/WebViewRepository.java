package com.pingan.course.module.openplatform.iweb;

import android.view.View;

import com.pingan.course.module.openplatform.view.webview.IXJLWebView;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The native views of each web page (its title bar's buttons and texts), by the names the page's
 * proxy registered them under.
 */
public class WebViewRepository {
    private static final Map<IXJLWebView, Map<String, View>> sViews = new WeakHashMap<>();

    public static synchronized void registerView(IXJLWebView webView, String name, View view) {
        Map<String, View> views = sViews.get(webView);
        if (views == null) {
            views = new HashMap<>();
            sViews.put(webView, views);
        }
        views.put(name, view);
    }

    /** The view registered under name for the page, or null. */
    public static synchronized View getView(IXJLWebView webView, String name) {
        Map<String, View> views = sViews.get(webView);
        return views == null ? null : views.get(name);
    }

    public static synchronized void clear(IXJLWebView webView) {
        sViews.remove(webView);
    }
}
