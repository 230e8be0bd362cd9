/*
 * Opens the app's main H5 module, /hrx-app/index.html, in the H5 shell and checks the page and its
 * hrxapi bridge. The backend host is pointed at a stub server once for the class. openMainPage
 * initialises ARouter, asks HrxWebService to open the page from a blank activity, and builds the
 * DetailActivity it starts. It then polls the WebView until a file: URL is loaded, after the
 * module has been checked, fetched and unpacked. One test checks the loaded local path and the
 * bridge object; the other calls getAppId and checks the exact callback URL.
 */
package com.pingan.hrx.commons.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.webview.openh5.DetailActivity;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.thirdlib.config.ConfigManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The main H5 page opens in the H5 shell, and its page calls the hrxapi bridge. */
@RunWith(RobolectricTestRunner.class)
public class H5ShellTest {

    @BeforeClass
    public static void backend() {
        // Set before any page opens, so module checks and downloads go to the stub server.
        System.setProperty(ConfigManager.HOST_SETTING, StubServer.start().url());
    }

    private static ShadowWebView openMainPage() throws InterruptedException {
        ARouter.init(HrxApplication.getInstance());
        HrxWebService web = (HrxWebService) ARouter.getInstance().build(HrxWebService.ROUTER_PATH).navigation();
        Activity from = AppTest.open(Robolectric.buildActivity(Activity.class).setup());
        // A path relative to the H5 module area, not a full address.
        web.openH5(from, "/hrx-app/index.html");

        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        DetailActivity shell = AppTest.open(Robolectric.buildActivity(DetailActivity.class, next).setup());
        Fragment page = shell.getSupportFragmentManager().findFragmentById(R.id.ll_detail_panel);
        // The page lives in ll_detail_panel and must be a WebViewFragment, whose WebView is
        // inspected below.
        assertTrue(page instanceof WebViewFragment);

        ShadowWebView webView = shadowOf((android.webkit.WebView) ((WebViewFragment) page).getWebView().getView());
        // the module is checked with the backend, fetched, unpacked, then loaded
        for (int i = 0; i < 1000 && (webView.getLastLoadedUrl() == null || !webView.getLastLoadedUrl().startsWith("file:")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Returns even if no file: URL was loaded in time; the tests check the URL themselves.
        return webView;
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void mainPageOpensInTheShellWithTheBridge() throws Exception {
        ShadowWebView web = openMainPage();
        // The module loads from its unpacked local copy under html5/, not from the server.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().endsWith("/html5/hrx-app/index.html"));
        assertTrue(web.getJavascriptInterface("hrxapi") instanceof JSNativeInterface);
    }

    @Test
    public void aBridgeMethodAnswersThePage() throws Exception {
        ShadowWebView web = openMainPage();
        JSNativeInterface hrxapi = (JSNativeInterface) web.getJavascriptInterface("hrxapi");
        assertNotNull(hrxapi);

        // The page's argument carries only a callback name; getAppId needs no other input.
        hrxapi.getAppId("{\"hrxCallbackName\":\"cb1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        // Here the JSON comes as a quoted string literal, with status "1", the callback name, and
        // the package name as appId.
        assertEquals("javascript:hrxNativeCallBack(" + org.json.JSONObject.quote("{\"status\":\"1\",\"hrxCallbackName\":\"cb1\",\"data\":{\"appId\":\""
                + HrxApplication.getInstance().getPackageName() + "\"}}") + ")", web.getLastLoadedUrl());
    }
}
