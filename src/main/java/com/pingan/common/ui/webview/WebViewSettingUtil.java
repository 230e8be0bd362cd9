/*
 * Static helpers around a Tencent X5 WebView. init applies settings and the user agent, which
 * affect later page loads. destroy tears the view down, reaching its onPause through
 * callHiddenWebViewMethod, and leaves the instance unusable, so it must be the last call on it.
 * loadCallbackMore builds a javascript: URL and sends it through loadUrl, which ignores any View
 * that is not an X5 WebView. formatVersion appends the version and language query parameters to a
 * URL.
 */
package com.pingan.common.ui.webview;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewManager;
import android.view.ViewParent;

import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.language.LanguageUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.util.adapter.UTestMobileIssueSettings;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Description: X5_WebView 辅助类
 */
public class WebViewSettingUtil {
    public static final String TAG = "WebViewSettingUtil";


    /**
     * Query parameter names that formatVersion appends.
     */
    private static final String LANGUAGE = "lang";
    private static final String KEY_VERSION = "version";


    public static void init(WebView webView) {
        WebSettings settings = webView.getSettings();

        // 网站是否允许h5发起js交互
        settings.setJavaScriptEnabled(true);
        // 网站网页优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 网站网页适配
        settings.setUseWideViewPort(true);
        // Together with the wide viewport, this lays pages out zoomed out to fit the screen width.
        settings.setLoadWithOverviewMode(true);
        // 网站网页支持缩放
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays available through the built-in controls while the on-screen zoom
        // buttons are hidden. Whether zooming is enabled at all depends on
        // UTestMobileIssueSettings.IS_SUPPORT_ZOOM.
        settings.setDisplayZoomControls(false);
        XJLLog.i(TAG,"支持缩放 "+ UTestMobileIssueSettings.IS_SUPPORT_ZOOM);
        settings.setSupportZoom(UTestMobileIssueSettings.IS_SUPPORT_ZOOM);

        // 网站网页加载页面的策略。LOAD_CACHE_ONLY  LOAD_NO_CACHE LOAD_ONLY_NETWORK LOAD_DEFAULT （常用LOAD_DEFAULT）
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // These setters exist only from API 16, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of page contents follows the app's debuggable flag, so it is turned
            // on only for debuggable builds.
            boolean debuggable = (webView.getContext().getApplicationInfo().flags
                    & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            WebView.setWebContentsDebuggingEnabled(debuggable);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 混合内容策略：兼容模式，不加载 http 脚本等主动内容
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // 网站网页添加userAgent
        StringBuilder userAgentBuilder = new StringBuilder()
                .append(EnvConfig.getConfig("USER_AGENT"))
                .append("_1.1.9.2");


        // Appends rather than replaces, so the engine's default user agent stays first, followed
        // by a space, the configured USER_AGENT value and the fixed suffix.
        settings.setUserAgentString(settings.getUserAgentString() + " " + userAgentBuilder.toString());

        // Drops these named JavaScript interfaces from the view so that pages loaded later cannot
        // see them.
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.removeJavascriptInterface("searchBoxJavaBridge_");

        // 开启DOM存储
        settings.setDomStorageEnabled(true);

        // h5 文件系统（访问文件限制允许）
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);

        // h5 AppCache
        settings.setAppCacheEnabled(true);
        // The AppCache lives in the app's cache directory.
        settings.setAppCachePath(webView.getContext().getCacheDir().getAbsolutePath());

        // h5 database
        settings.setDatabaseEnabled(true);
        // Below API 19 the database path is set explicitly to the databases folder beside the
        // app's files directory.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            settings.setDatabasePath(webView.getContext().getFilesDir().getParentFile().getPath() + "/databases/");
        }
        // 网站网页表单缓存
        settings.setSaveFormData(false);

        // 网站网页自动保存密码
        settings.setSavePassword(false);
    }

    public static void destroy(WebView webView){
        // Logs whether a view was passed. A null view does nothing else.
        XJLLog.e(TAG," destory "+(webView!=null));
        if(webView != null){
            // Order matters: the page is paused and loading is stopped first. Then drawing cache,
            // child views, form data, history and cache are cleared, listeners and clients are
            // detached, and pending handler work is dropped. Finally the view is removed from its
            // parent, and destroy() comes last because the instance cannot be used after it.
            callHiddenWebViewMethod(webView,"onPause");
            webView.stopLoading();
            webView.destroyDrawingCache();
            webView.removeAllViews();
            webView.clearFormData();
            webView.clearHistory();
            webView.clearCache(true);
            webView.setDownloadListener(null);
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            if (webView.getHandler() != null){
                webView.getHandler().removeCallbacksAndMessages(null);
            }
            ViewParent parent = webView.getParent();
            // Only a ViewManager parent, such as a ViewGroup, can remove the view.
            if (parent != null && parent instanceof ViewManager){
                ((ViewManager)parent).removeView(webView);
            }
            webView.destroy();
        }
    }

    public static void loadUrl(View webView, String url) {
        XJLLog.i(TAG,"loadUrl() called with: url = " + url);
        // Anything that is not an X5 WebView, including null, is skipped apart from the log line.
        if(webView instanceof WebView){
            ((WebView)webView).loadUrl(url);
        }
    }

    /**
     * Use javascript call h5 webView  点击时，用webView.post()
     *
     * @param callback js 回调函数名
     * @param params   以字符串形式传入的参数
     */
    public static void loadCallbackMore( final View webview, final String callback, final String... params) {
        // With no callback name, nothing is posted to the view.
        if (TextUtils.isEmpty(callback)) {
            XJLLog.e(TAG,"callback为空");
            return;
        }
        String args = "";
        // Backslashes are doubled first so that the escapes added afterwards are not doubled
        // again. Each value is then wrapped in single quotes, and a null param becomes 'null'. For
        // example, params a and it's give 'a','it\'s', and no params give an empty argument list.
        for (String param : params) {
            // 转义参数，避免破坏js字符串字面量
            String escaped = String.valueOf(param).replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r");
            args += args.isEmpty() ? "" : ",";
            args += "'" + escaped + "'";
        }
        final String argss = args;
        // Posting queues the load on the view's message queue, so it runs later on the UI thread
        // instead of inside the current call.
        webview.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // For example, callback onResult with params ok and 1 loads
                    // javascript:onResult('ok','1').
                    String url = "javascript:" + callback + "(" + argss + ")";
                    loadUrl(webview,url);
                    XJLLog.i(TAG,"javascript run() called" + " : url = " + url);
                } catch (Exception e) {
                    XJLLog.e("JSCallNative", e.getMessage());
                }
            }
        });
    }


    /**
     * 格式化URL，拼接版本和语言参数
     * @param url
     * @return
     */
    public static String formatVersion(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains("?")) {
                url += "?";
            }
            // A url ending in ?, whether just added or already there, gets no leading &. A url
            // with an existing query gets &version=... after it.
            if (url.endsWith("?")) {
                url += KEY_VERSION + "=1.1.9.2&" + LANGUAGE + "=" + LanguageUtils.mH5_LanguageStr;
            } else {
                url += "&" + KEY_VERSION + "=1.1.9.2&" + LANGUAGE + "=" + LanguageUtils.mH5_LanguageStr;
            }
        }
        return url;
    }

    /**
     * 通过反射调用 WebView 的方法（如 onPause）
     * @param webView
     * @param name
     */
    private static void callHiddenWebViewMethod(WebView webView, String name) {
        if (webView != null) {
            try {
                // getMethod finds only public methods that take no arguments. Lookup and call
                // failures are logged and swallowed so that destroy carries on.
                Method method = WebView.class.getMethod(name);
                method.invoke(webView);
            } catch (NoSuchMethodException e) {
                XJLLog.printStacktrace(e);
                XJLLog.i("No such method: " + name, e.toString());

            } catch (IllegalAccessException e) {
                XJLLog.printStacktrace(e);
                XJLLog.i("Illegal Access: " + name, e.toString());

            } catch (InvocationTargetException e) {
                XJLLog.printStacktrace(e);
                XJLLog.i("Invocation Target Exception: " + name, e.toString());

            }
        }
    }

}
