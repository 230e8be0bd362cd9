/*
 * Drives the web-page host screens from the page's side. Each test opens a page from the stub
 * server through the routed web service, which must start the expected shell activity. It then
 * calls the JavaScript bridge object the page would see, and checks the toolbar, the window flags,
 * the dialogs or the last URL loaded into the web view. The open helper stores the shadow web view
 * and the bridge of the newest shell in shared fields, so a later open replaces them. Every bridge
 * call is followed by draining the main looper before anything is checked.
 */
package com.pingan.hrx.commons.webview.openh5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.webview.JSNativeInterface;
import com.pingan.hrx.commons.webview.WebViewFragment;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.HashMap;

/** The H5 host screens, driven by the page through hrxapi. */
@RunWith(RobolectricTestRunner.class)
public class H5HostScreenTest {
    /**
     * Shadow of the web view inside the most recently opened shell; the page callbacks the tests
     * expect show up here as the last loaded javascript: URL.
     */
    private ShadowWebView web;
    /**
     * The object the page reaches as hrxapi, taken from the same web view, so calls on it act as
     * if the page had made them.
     */
    private JSNativeInterface hrxapi;

    /**
     * Runs before every test, so each shell opens signed in and ARouter can resolve the web
     * service route.
     */
    @Before
    public void signIn() {
        CommonsTestEnv.signIn("ZHANGSAN001");
        ARouter.init(HrxApplication.getInstance());
    }

    /**
     * Opens url, taken relative to the stub server's base URL, through the routed web service from
     * a plain launcher activity. It checks that the service chose shellType and builds that shell
     * from the very intent it started. options go to the service unchanged and may be null, as
     * most tests pass it.
     */
    private <T extends BaseActivity> T open(Class<T> shellType, HashMap<String, Object> options, String url) {
        HrxWebService service = (HrxWebService) ARouter.getInstance().build(HrxWebService.ROUTER_PATH).navigation();
        Activity from = AppTest.open(Robolectric.buildActivity(Activity.class).setup());
        service.openH5(from, options, StubServer.get().url() + url);
        // Robolectric records the started intent instead of launching it, so the shell is built
        // from it by hand below.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(shellType.getName(), next.getComponent().getClassName());
        T shell = AppTest.open(Robolectric.buildActivity(shellType, next).setup());
        // The web page lives in the fragment hosted in the detail panel, in both shell types.
        WebViewFragment page = (WebViewFragment) shell.getSupportFragmentManager().findFragmentById(R.id.ll_detail_panel);
        web = shadowOf((android.webkit.WebView) page.getWebView().getView());
        // The name must match the one the shell registers; an unregistered name gives null.
        hrxapi = (JSNativeInterface) web.getJavascriptInterface("hrxapi");
        return shell;
    }

    /**
     * Runs everything queued on the main looper; the UI changes and JavaScript callbacks are
     * asserted only after this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void thePageSetsTheToolbarAndItsButtonsCallThePageBack() {
        DetailActivity shell = open(DetailActivity.class, null, "page/nav.html");
        // The title is longer than the toolbar shows, and the right button gets one option whose
        // text becomes its label.
        hrxapi.setNavBar("{\"title\":\"A very long page title here\",\"showCloseBtn\":true,\"backBtnClick\":\"onBack\","
                + "\"navBarType\":\"1\",\"rightBtnClick\":\"onRight\",\"rightBtnOptions\":[{\"text\":\"Save\"}]}");
        idle();
        // The expected text is the first twelve characters of the title followed by three dots.
        assertEquals("A very long ...", ((TextView) shell.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(View.VISIBLE, shell.findViewById(R.id.iv_h5_left).getVisibility());
        TextView right = shell.findViewById(R.id.tv_h5_cancle);
        assertEquals("Save", right.getText().toString());

        right.performClick();
        idle();
        // The tapped option is passed back as a JSON object, written as a double-quoted JavaScript
        // string with its inner quotes escaped.
        assertEquals("javascript:onRight(\"{\\\"text\\\":\\\"Save\\\"}\")", web.getLastLoadedUrl());
        // Hardware back ends in a call to the handler named as backBtnClick; only the start of
        // that call is checked, not its argument.
        shell.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("javascript:onBack("));

        // A disable value of "1" hides the whole toolbar.
        hrxapi.changeNavBarStatus("{\"disable\":\"1\"}");
        idle();
        assertEquals(View.GONE, shell.findViewById(R.id.toolbar).getVisibility());
    }

    @Test
    public void screenshotsAreBlockedWhenThePageOrItsLinkAsks() {
        DetailActivity shell = open(DetailActivity.class, null, "page/pay.html");
        // FLAG_SECURE is masked out of the window flags; zero means screenshots are allowed.
        assertEquals(0, shell.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        // disableScreenshot "1" turns the flag on and stores the onScreenshot handler name in a
        // static field of the bridge class.
        hrxapi.addNativeScreenListener("{\"hrxCallbackName\":\"c1\",\"disableScreenshot\":\"1\",\"onScreenshot\":\"shot\"}");
        idle();
        assertNotEquals(0, shell.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        assertEquals("shot", JSNativeInterface.callMonitorScreenshot);
        // A second listener with "0" clears the flag again on the same window.
        hrxapi.addNativeScreenListener("{\"hrxCallbackName\":\"c2\",\"disableScreenshot\":\"0\"}");
        idle();
        assertEquals(0, shell.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);

        // No bridge call is made here: the hrx_noScreenshot=1 query parameter alone must set the
        // flag when the shell opens.
        DetailActivity secret = open(DetailActivity.class, null, "page/salary.html?hrx_noScreenshot=1");
        assertNotEquals(0, secret.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Test
    public void aButtonTextWithAnApostropheReachesThePageIntact() {
        DetailActivity shell = open(DetailActivity.class, null, "page/nav.html");
        // An apostrophe would end a single-quoted JavaScript literal; the callback must still
        // carry it unchanged.
        hrxapi.setNavBar("{\"title\":\"Team\",\"rightBtnClick\":\"onRight\",\"rightBtnOptions\":[{\"text\":\"Tom's\"}]}");
        idle();
        shell.findViewById(R.id.tv_h5_cancle).performClick();
        idle();
        // The apostrophe stays bare inside the double-quoted literal; only the double quotes are
        // escaped.
        assertEquals("javascript:onRight(\"{\\\"text\\\":\\\"Tom's\\\"}\")", web.getLastLoadedUrl());
    }

    @Test
    public void aLinkWithABarePercentSignOpensInBothShells() {
        // A % that is not followed by two hex digits is not a valid URL escape; the link must
        // still open in the full-screen shell without turning on screenshot blocking.
        DetailActivity shell = open(DetailActivity.class, null, "page/sale.html?off=50%");
        assertEquals(0, shell.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        HashMap<String, Object> options = new HashMap<>();
        // This option sends the same link to the dialog shell instead.
        options.put("is_half_webview_key", true);
        DetailDialogActivity half = open(DetailDialogActivity.class, options, "page/sale.html?off=50%");
        assertEquals(0, half.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Test
    public void theDialogShellHandsTheScannedTextToThePage() {
        HashMap<String, Object> options = new HashMap<>();
        options.put("is_half_webview_key", true);
        DetailDialogActivity shell = open(DetailDialogActivity.class, options, "page/half.html");
        // The success handler name is a static on the bridge class, and it is read when the result
        // arrives. It is reset right after, so later tests do not inherit it.
        JSNativeInterface.callBackSuccess = "scanned";
        // The result is handed straight to onActivityResult with request code 1802 and the text
        // under the result extra.
        shell.onActivityResult(1802, Activity.RESULT_OK, new Intent().putExtra("result", "ABC123"));
        idle();
        JSNativeInterface.callBackSuccess = null;
        // The page's handler is called with a JSON object that holds the scanned text under
        // result.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("javascript:scanned("));
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().contains("\"result\":\"ABC123\""));
    }

    @Test
    public void aHalfScreenPageOpensInTheDialogShellWithTheBridge() {
        HashMap<String, Object> options = new HashMap<>();
        options.put("is_half_webview_key", true);
        // A height fraction for the dialog; the test checks only that the bridge and the toolbar
        // work in this shell.
        options.put("half_webview_dialog_height_key", 0.6f);
        DetailDialogActivity shell = open(DetailDialogActivity.class, options, "page/half.html");
        hrxapi.setNavBar("{\"title\":\"Pick one\"}");
        idle();
        // A short title is shown whole, unlike the cut title in the first test.
        assertEquals("Pick one", ((TextView) shell.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void thePageOpensTheShareSheet() {
        open(DetailActivity.class, null, "page/news.html");
        hrxapi.shareWithCover("{\"WXScene\":1,\"linkURL\":\"https://news.example/1\",\"title\":\"News\","
                + "\"onSuccess\":\"shared\",\"onError\":\"failed\"}");
        idle();
        // The sheet is the most recently created dialog, as Robolectric tracks it.
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ll_shart_to_message).getVisibility());
        assertEquals("在浏览器中打开", ((TextView) sheet.findViewById(R.id.tv_share_name)).getText().toString());
        // The success handler has already been called, with an empty single-quoted string, before
        // any share target is picked.
        assertEquals("javascript:shared('')", web.getLastLoadedUrl());
    }
}
