/*
 * Keeps, for each web page, a map from a business interface class to the native adapter that
 * serves it. The register methods all funnel into one synchronized register, so each page gets at
 * most one adapter per interface. getAdapter looks one up, and unregister drops all of a page's
 * adapters together. The shared instance is built eagerly when the class loads.
 */
package com.pingan.course.module.openplatform;

import com.pingan.course.module.openplatform.business.IEssayDetail;
import com.pingan.course.module.openplatform.business.IFilePre;
import com.pingan.course.module.openplatform.business.IImagePre;
import com.pingan.course.module.openplatform.business.INavigation;
import com.pingan.course.module.openplatform.business.INotification;
import com.pingan.course.module.openplatform.business.IPageRouter;
import com.pingan.course.module.openplatform.business.IShare;
import com.pingan.course.module.openplatform.view.webview.IXJLWebView;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The native adapters that serve each web page (share, page routing, pop-ups, title bar, picture
 * and file preview, essay pages), by page and by the business interface they serve; the page's
 * tasks look theirs up here.
 */
public class XJLOpenPlatformEngine {
    private static final XJLOpenPlatformEngine sInstance = new XJLOpenPlatformEngine();

    /**
     * Pages are weak keys, matched by their equals and hashCode. Each page's inner map holds its
     * adapters strongly until unregister or until the page key is cleared.
     */
    private final Map<IXJLWebView, Map<Class<?>, Object>> mAdapters = new WeakHashMap<>();

    public static XJLOpenPlatformEngine getInstance() {
        return sInstance;
    }

    /**
     * The inner map is made on the first register for a page. Registering the same interface again
     * for that page replaces the earlier adapter.
     */
    private synchronized void register(IXJLWebView webView, Class<?> type, Object adapter) {
        Map<Class<?>, Object> adapters = mAdapters.get(webView);
        if (adapters == null) {
            adapters = new HashMap<>();
            mAdapters.put(webView, adapters);
        }
        adapters.put(type, adapter);
    }

    /** The page's adapter for type, or null. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T getAdapter(IXJLWebView webView, Class<T> type) {
        // null comes back both for a page with nothing registered and for an interface with no
        // adapter. One example is IEssayEdit, which no method here registers. The cast is
        // unchecked, but each register method files its adapter under the interface it implements.
        Map<Class<?>, Object> adapters = mAdapters.get(webView);
        return adapters == null ? null : (T) adapters.get(type);
    }

    public void registerShareAdapter(IXJLWebView webView, IShare adapter) {
        register(webView, IShare.class, adapter);
    }

    public void registerNotificationAdapter(IXJLWebView webView, INotification adapter) {
        register(webView, INotification.class, adapter);
    }

    public void registerPageRouterAdapter(IXJLWebView webView, IPageRouter adapter) {
        register(webView, IPageRouter.class, adapter);
    }

    public void registerNavigationAdapter(IXJLWebView webView, INavigation adapter) {
        register(webView, INavigation.class, adapter);
    }

    public void registerIImagePreAdapter(IXJLWebView webView, IImagePre adapter) {
        register(webView, IImagePre.class, adapter);
    }

    public void registerIFilePreAdapter(IXJLWebView webView, IFilePre adapter) {
        register(webView, IFilePre.class, adapter);
    }

    public void registerEssayDetailAdapter(IXJLWebView webView, IEssayDetail adapter) {
        register(webView, IEssayDetail.class, adapter);
    }

    /** The page is gone: its adapters are dropped. */
    public synchronized void unregister(IXJLWebView webView) {
        // This removes every interface's adapter for the page at once; no adapter's destroy is
        // called here.
        mAdapters.remove(webView);
    }
}
