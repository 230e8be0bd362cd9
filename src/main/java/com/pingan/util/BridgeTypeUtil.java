/*
 * Tells which host the learning app runs in (its own app build, the HR host, or a tenant
 * company) and hands web pages and JS calls over to the host: each toWebView / toWebViewJs /
 * forceCloseWebView call posts an XjlCommonEvent on the EventBus, which the framework passes to
 * the XjlEventListeners the host registered through HrxBridgeComponent. The host reads a flag as
 * set when its value is non-empty, so a false flag is simply not put.
 */
package com.pingan.util;

import com.pingan.common.core.BuildConfig;
import com.pingan.common.core.data.event.XjlCommonEvent;
import com.pingan.common.core.env.CompanyEnum;
import com.pingan.common.core.env.EvnProvider;
import com.pingan.course.module.startup.activity.widget.hometabbar.HomeNavFromHrx;

import org.greenrobot.eventbus.EventBus;

public class BridgeTypeUtil {
    public static final String TITLE_KEY = "title";

    /** Title handed over by the host with the page data. */
    public static String sTitle;
    public static String sChannelId;
    public static boolean sIsTestApp;
    /** Home tab the host asked to open; the home page until the host asks for another. */
    public static String sToXjlTabType = HomeNavFromHrx.HOME.name;
    /** Set while a logout started by the host is running, so no second logout notice shows. */
    public static boolean sFrommHrxLogout;

    /** The learning app's own build, not embedded in a host. */
    public static boolean isApp() {
        return BuildConfig.IS_APP && !isHrx();
    }

    /** Embedded in the HR host, which owns the web views and the login. */
    public static boolean isHrx() {
        return BuildConfig.HRX_CONFIG_ENABLED;
    }

    public static boolean isZl() {
        return EvnProvider.sCompanyEnum == CompanyEnum.Com_zl;
    }

    public static boolean isLyl() {
        return EvnProvider.sCompanyEnum == CompanyEnum.Com_lyl;
    }

    public static boolean isZsj() {
        return "zsj".equals(EvnProvider.sCompanyEnum.companyId);
    }

    public static void toWebView(String url) {
        EventBus.getDefault().post(webViewEvent(url));
    }

    /** Opens the page after the host has set up face detection for it (exam pages). */
    public static void toWebView(String url, boolean isInitDetectFace) {
        XjlCommonEvent event = webViewEvent(url);
        if (isInitDetectFace) {
            event.putValue(XjlCommonEvent.IS_INIT_DETECT_FACE_KEY, "true");
        }
        EventBus.getDefault().post(event);
    }

    /** Opens the page with an object the host hands to it. */
    public static void toWebView(String url, Object params) {
        XjlCommonEvent event = webViewEvent(url);
        if (params != null) {
            event.putValue(XjlCommonEvent.OBJECT_KEY, params);
        }
        EventBus.getDefault().post(event);
    }

    /** Opens the page in a half-screen dialog of the given height, with its nav bar. */
    public static void toWebViewWithDialog(String url, boolean openWithDialog, int height) {
        toWebViewWithDialog(url, openWithDialog, height, false);
    }

    /** Opens the page in a half-screen dialog of the given height, optionally without nav bar. */
    public static void toWebViewWithDialog(String url, boolean openWithDialog, int height, boolean hideNavBar) {
        XjlCommonEvent event = webViewEvent(url);
        if (openWithDialog) {
            event.putValue(XjlCommonEvent.OPEN_WITH_DIALOG, "true");
            event.putValue(XjlCommonEvent.OPEN_WITH_DIALOG_HEIGHT, String.valueOf(height));
        }
        if (hideNavBar) {
            event.putValue(XjlCommonEvent.OPEN_WITH_DIALOG_NAVBAR, "true");
        }
        EventBus.getDefault().post(event);
    }

    /** Calls a JS method in the host's web view (the dialog one when withDialog is true). */
    public static void toWebViewJs(String method, String param, boolean withDialog) {
        XjlCommonEvent event = new XjlCommonEvent(XjlCommonEvent.XJL_NATIVE_TO_JS);
        event.putValue(XjlCommonEvent.XJL_NATIVE_TO_JS_METHOD, method);
        event.putValue(XjlCommonEvent.XJL_NATIVE_TO_JS_PARAM, param);
        if (withDialog) {
            event.putValue(XjlCommonEvent.OPEN_WITH_DIALOG, "true");
        }
        EventBus.getDefault().post(event);
    }

    public static void forceCloseWebView(boolean withDialog) {
        XjlCommonEvent event = new XjlCommonEvent(XjlCommonEvent.XJL_CLOSE_WEBVIEW);
        if (withDialog) {
            event.putValue(XjlCommonEvent.OPEN_WITH_DIALOG, "true");
        }
        EventBus.getDefault().post(event);
    }

    private static XjlCommonEvent webViewEvent(String url) {
        XjlCommonEvent event = new XjlCommonEvent(XjlCommonEvent.OPEN_WEB_VIEW);
        event.putValue(XjlCommonEvent.WEB_VIEW_URL_KEY, url);
        return event;
    }
}
