/*
 * Opens an H5 page the way the app does, through HrxWebService, and gives tests the DetailActivity
 * shell, its ShadowWebView and the hrxapi bridge object. A test calls a bridge method on hrxapi,
 * then answer(name) idles the main looper and polls the last loaded URL until a callback naming
 * that hrxCallbackName appears. The callback JSON is read in either of two forms: single-quoted
 * raw JSON, or JSON passed as a double-quoted string literal.
 */
package com.pingan.hrx.commons.webview;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.webview.openh5.DetailActivity;
import com.pingan.testing.AppTest;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

/** An H5 page opened in the shell through HrxWebService, as the app opens one, with the page's hrxapi bridge. */
final class H5Page {

    /**
     * In this form the JSON is placed raw between single quotes, so it can be parsed after
     * stripping the prefix and the closing quote and parenthesis.
     */
    private static final String CALLBACK = "javascript:hrxNativeCallBack('";
    /** The same callback with the JSON passed as a double-quoted string literal (JSONObject.quote). */
    private static final String QUOTED_CALLBACK = "javascript:hrxNativeCallBack(\"";

    final DetailActivity shell;
    final ShadowWebView web;
    final JSNativeInterface hrxapi;

    H5Page(String url) {
        // The service is looked up by its ARouter path, so ARouter must be initialised before a
        // page is built.
        HrxWebService service = (HrxWebService) ARouter.getInstance().build(HrxWebService.ROUTER_PATH).navigation();
        Activity from = AppTest.open(Robolectric.buildActivity(Activity.class).setup());
        service.openH5(from, url);
        // The shell is built from the intent openH5 started, as the system would build it.
        shell = AppTest.open(Robolectric.buildActivity(DetailActivity.class, shadowOf(from).getNextStartedActivity()).setup());
        WebViewFragment page = (WebViewFragment) shell.getSupportFragmentManager().findFragmentById(R.id.ll_detail_panel);
        web = shadowOf((android.webkit.WebView) page.getWebView().getView());
        hrxapi = (JSNativeInterface) web.getJavascriptInterface("hrxapi");
    }

    /** The page's callback for the named call: hrxNativeCallBack('{...}') once the bridge has loaded it. */
    JSONObject answer(String name) throws Exception {
        // Up to 500 rounds of idling plus 10 ms, a little over five seconds, since answers may
        // arrive from other threads.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String url = web.getLastLoadedUrl();
            if (url != null && url.startsWith(CALLBACK) && url.contains("\"hrxCallbackName\":\"" + name + "\"")) {
                // Drops the prefix and the final two characters, the closing quote and
                // parenthesis.
                return new JSONObject(url.substring(CALLBACK.length(), url.length() - 2));
            }
            if (url != null && url.startsWith(QUOTED_CALLBACK)) {
                // Starting one character early keeps the opening quote and dropping the last
                // character removes only the parenthesis. JSONTokener then reads one string
                // literal and unescapes it, so "{\"a\":1}" becomes {"a":1}.
                String json = (String) new JSONTokener(url.substring(QUOTED_CALLBACK.length() - 1, url.length() - 1)).nextValue();
                if (json.contains("\"hrxCallbackName\":\"" + name + "\"")) {
                    return new JSONObject(json);
                }
            }
            Thread.sleep(10);
        }
        // Names the last loaded URL so a failure shows what the page got instead.
        throw new AssertionError("no answer for " + name + ", last: " + web.getLastLoadedUrl());
    }
}
