/*
 * Opens a fixed page through WebEnter.enterOpenPlatform into DetailActivity, then takes its
 * XJLFragment and the shadow of its web view. Each test calls the XJLBridge JavaScript interface
 * directly, as the page would. It reads each reply from the last URL the web view loaded, in the
 * form javascript:callback(json), with code 0 for success and -1 for failure in the cases checked.
 * The stub server's URL is set once for the class as the host setting, and each test opens its own
 * page.
 */
package com.pingan.course.module.openplatform.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.pingan.base.activity.DetailActivity;
import com.pingan.common.core.bean.webview.WebViewType;
import com.pingan.course.module.mine.activity.fragment.newMineFragment.NewStudyTaskActivity;
import com.pingan.course.module.openplatform.iweb.AbsXJLWebViewProxy;
import com.pingan.course.module.webview.activity.fragment.helper.WebEnter;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.xueyuan.R;
import com.thirdlib.config.ConfigManager;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * A web page of the learning app opens in the XJL web screen, and the page reaches the
 * native side through window.XJLBridge (its title, a native page) and gets its answer back.
 */
@RunWith(RobolectricTestRunner.class)
public class XJLWebPageTest {

    /**
     * The web view must load this URL unchanged, as the first test asserts.
     */
    private static final String PAGE = "https://h5.example/app/questionnaire/index.html?id=7";

    @BeforeClass
    public static void backend() {
        // A JVM system property, set once before all tests, points the app's host setting at a
        // stub server started here.
        System.setProperty(ConfigManager.HOST_SETTING, StubServer.start().url());
    }

    private static XJLFragment openPage() {
        ARouter.init(RuntimeEnvironment.getApplication());
        Activity from = AppTest.open(Robolectric.buildActivity(Activity.class).setup());
        // Starts the next activity from a blank one; the started intent is then built into a real
        // DetailActivity.
        WebEnter.enterOpenPlatform(from, PAGE, "Questionnaire", WebViewType.NORMAL);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        DetailActivity host = AppTest.open(Robolectric.buildActivity(DetailActivity.class, next).setup());
        // Idling lets the shell attach its fragment before getFragments is read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = host.getSupportFragmentManager().getFragments().get(0);
        assertTrue(page instanceof XJLFragment);
        return (XJLFragment) page;
    }

    private static ShadowWebView webOf(XJLFragment page) {
        return shadowOf((android.webkit.WebView) page.getZNWebViewProxy().getWebView().getView());
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void pageSetsItsTitleThroughTheBridgeAndHearsBack() {
        XJLFragment page = openPage();
        ShadowWebView web = webOf(page);
        assertEquals(PAGE, web.getLastLoadedUrl());
        TextView title = (TextView) page.getView().findViewById(R.id.title_text1);
        assertEquals("Questionnaire", title.getText().toString());

        AbsXJLWebViewProxy.JSBridge bridge = (AbsXJLWebViewProxy.JSBridge) web.getJavascriptInterface("XJLBridge");
        assertNotNull(bridge);
        // The second argument is a JSON string whose callback field names the page function that
        // gets the reply.
        bridge.postMessage("setNavigationTitle", "{\"title\":\"Survey 7\",\"callback\":\"onTitle\"}");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Survey 7", title.getText().toString());
        assertEquals("javascript:onTitle({\"code\":0,\"message\":\"success\",\"data\":{}})", web.getLastLoadedUrl());
    }

    @Test
    public void pageOpensANativePageAndIsToldWhenTheUserComesBack() {
        XJLFragment page = openPage();
        ShadowWebView web = webOf(page);
        AbsXJLWebViewProxy.JSBridge bridge = (AbsXJLWebViewProxy.JSBridge) web.getJavascriptInterface("XJLBridge");

        // a page call right after another counts as a double tap; this one comes later
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        // type 9: the learning file
        bridge.postMessage("turnToNative", "{\"type\":9,\"functionName\":\"onBackFromFile\",\"callback\":\"onTurn\"}");
        shadowOf(Looper.getMainLooper()).idle();
        // Type 9 must start NewStudyTaskActivity, and the page is answered at once, before the
        // user returns.
        Intent opened = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(NewStudyTaskActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("javascript:onTurn({\"code\":0,\"message\":\"success\",\"data\":{}})", web.getLastLoadedUrl());

        // the user comes back: the page's function hears it
        page.onResume();
        assertEquals("javascript:onBackFromFile({\"code\":0,\"message\":\"success\",\"data\":{}})", web.getLastLoadedUrl());
    }

    @Test
    public void anUnknownPageTypeFailsTheCall() {
        XJLFragment page = openPage();
        ShadowWebView web = webOf(page);
        AbsXJLWebViewProxy.JSBridge bridge = (AbsXJLWebViewProxy.JSBridge) web.getJavascriptInterface("XJLBridge");
        // A type outside those handled must fail, so the reply begins with code -1.
        bridge.postMessage("turnToNative", "{\"type\":12,\"param\":{},\"callback\":\"onTurn\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("javascript:onTurn({\"code\":-1,"));
    }

    /** A proxied reply without a body still answers the page, with a failure, instead of leaving it waiting. */
    @Test
    public void aProxiedReplyWithoutABodyStillAnswersThePage() throws Exception {
        java.util.concurrent.atomic.AtomicInteger hits = new java.util.concurrent.atomic.AtomicInteger();
        // The handler counts requests and answers success with a null body, which is the case
        // under test.
        StubServer.get().handle("h5test/proxy/nobody.do", req -> {
            hits.incrementAndGet();
            return StubServer.ok(null);
        });
        XJLFragment page = openPage();
        ShadowWebView web = webOf(page);
        AbsXJLWebViewProxy.JSBridge bridge = (AbsXJLWebViewProxy.JSBridge) web.getJavascriptInterface("XJLBridge");
        bridge.postMessage("httpProxy", "{\"url\":\"/h5test/proxy/nobody.do\",\"type\":\"get\",\"data\":{\"id\":\"7\"},\"callback\":\"onProxy\"}");
        // The lambda gives null until an onProxy reply is the last loaded URL, and then gives that
        // URL.
        String answer = AppTest.until(() -> web.getLastLoadedUrl().startsWith("javascript:onProxy(") ? web.getLastLoadedUrl() : null);
        // Exactly one request reached the handler, so the failure comes from the bodiless reply
        // and not from a missed request.
        assertEquals(1, hits.get());
        assertEquals("javascript:onProxy({\"code\":-1,\"message\":\"null\"})", answer);
    }
}
