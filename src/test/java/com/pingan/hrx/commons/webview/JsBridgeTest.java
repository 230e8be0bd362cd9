/*
 * Signs in a test user and opens bridge.html from the stub server in the H5 shell through H5Page,
 * then calls hrxapi bridge methods directly, as the page's script would. Each call passes JSON
 * with an hrxCallbackName, and H5Page.answer waits for the callback carrying that name; status "1"
 * marks success and "0" a refusal or failure. Besides the answers, tests check effects outside the
 * page: reports and sessions on the stub server, started activities, broadcasts, saved files, the
 * app's language and the login state. Each test opens its own page in openPage and closes
 * AppTest's screens in close.
 */
package com.pingan.hrx.commons.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.login.LoginItem;
import com.pingan.hrx.commons.webview.openh5.DetailActivity;
import com.dravadex.HRXFaceEnterActivity;
import com.pingan.hrx.commons.shortcutbadge.ShortcutBadger;
import com.pingan.hrx.commons.zxing.activity.CaptureActivity;
import com.pingan.hrx.commons.util.LanguageUtil;
import com.pingan.hrx.commons.util.thirdAuth.ThirdAuthSpUtils;
import com.pingan.stubserver.H5Endpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.stubserver.ThemeEndpoints;
import com.pingan.testing.AppTest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hrxapi bridge methods, called on the shell's page as the page calls them. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
    private LoginItem user;
    private H5Page page;

    @Before
    public void openPage() {
        // Kept so tests can compare answers with this user's access token.
        user = CommonsTestEnv.signIn("ZHANGSAN001");
        ARouter.init(HrxApplication.getInstance());
        // ARouter is initialised first because H5Page finds HrxWebService through it.
        page = new H5Page(StubServer.get().url() + "page/bridge.html");
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void gettersAnswerFromTheSession() throws Exception {
        page.hrxapi.getSession("{\"hrxCallbackName\":\"s1\"}");
        JSONObject session = page.answer("s1");
        assertEquals("1", session.getString("status"));
        // The session the page gets is the signed-in user's access token.
        assertEquals(user.getAccessToken(), session.getJSONObject("data").getString("session"));

        page.hrxapi.getHost("{\"hrxCallbackName\":\"h1\"}");
        String host = page.answer("h1").getJSONObject("data").getString("host");
        // The host is the stub server's address without its trailing slash.
        assertEquals(StubServer.get().url().replaceAll("/$", ""), host);
    }

    @Test
    public void nativePostReachesTheBackendWithThePagesData() throws Exception {
        // nanoTime makes the module name unique, so the report found below can only be this
        // call's.
        String mod = "h5-" + System.nanoTime();
        page.hrxapi.nativePost("{\"hrxCallbackName\":\"p1\",\"host\":\"" + StubServer.get().url() + "\","
                + "\"path\":\"app/clientapi/moduleVersion/sendModUpgradeVerResult.do\",\"data\":{\"moduleName\":\"" + mod + "\"}}");
        JSONObject posted = page.answer("p1");
        assertEquals(posted.toString(), "1", posted.getString("status"));
        assertEquals("0", posted.getJSONObject("data").getString("code"));
        // The stub server records each report it receives, so this shows the post really reached
        // it.
        assertTrue(H5Endpoints.reports.toString().contains(mod));
    }

    @Test
    public void thePagesLanguageIsKeptForTheApp() throws Exception {
        page.hrxapi.getLanguage("{\"hrxCallbackName\":\"g1\"}");
        // getLanguage answers with the app's local language value.
        assertEquals(LanguageUtil.getAppLanguageLocal(page.shell), page.answer("g1").getJSONObject("data").getString("language"));
        page.hrxapi.setLanguage("{\"hrxCallbackName\":\"l1\",\"language\":\"eng\"}");
        assertEquals("1", page.answer("l1").getString("status"));
        assertEquals("eng", LanguageUtil.getAppLanguage(page.shell));
        // An empty language is refused with status "0" and leaves the earlier choice in place.
        page.hrxapi.setLanguage("{\"hrxCallbackName\":\"l2\",\"language\":\"\"}");
        assertEquals("0", page.answer("l2").getString("status"));
        assertEquals("eng", LanguageUtil.getAppLanguage(page.shell));
    }

    @Test
    public void windowsOpenAndClose() throws Exception {
        page.hrxapi.openWindow("{\"hrxCallbackName\":\"w1\",\"url\":\"" + StubServer.get().url() + "page/next.html\"}");
        JSONObject opened = page.answer("w1");
        // The window id is the shell activity's toString, and closePage below takes the same
        // value.
        assertEquals(page.shell.toString(), opened.getJSONObject("data").getString("windowId"));
        Intent next = shadowOf(page.shell).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());

        // An id matching no open window answers "0" and closes nothing.
        page.hrxapi.closePage("{\"hrxCallbackName\":\"w2\",\"idList\":\"no-such-window\"}");
        assertEquals("0", page.answer("w2").getString("status"));
        assertTrue(!page.shell.isFinishing());
        page.hrxapi.closePage("{\"hrxCallbackName\":\"w3\",\"idList\":\"" + page.shell + "\"}");
        assertEquals("1", page.answer("w3").getString("status"));
        assertTrue(page.shell.isFinishing());

        // The first shell is finishing now, so a new page is opened to test closeWindow.
        page = new H5Page(StubServer.get().url() + "page/bridge.html");
        page.hrxapi.closeWindow("{\"hrxCallbackName\":\"w4\"}");
        // closeWindow's answer is not awaited; idling the looper is enough for the shell to start
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.shell.isFinishing());
    }

    @Test
    public void anOutsideAddressBehindTheHtmlRouteOpensAsAnOutsidePage() throws Exception {
        // An address after the /html prefix that is itself a full https address is treated as an
        // outside page. It goes to ThirdAuthActivity with the prefix removed.
        page.hrxapi.openWindow("{\"hrxCallbackName\":\"o1\",\"url\":\"/htmlhttps://outside.example/page.html\"}");
        assertEquals("1", page.answer("o1").getString("status"));
        Intent next = shadowOf(page.shell).getNextStartedActivity();
        assertEquals("com.pingan.hrx.commons.util.thirdAuth.ThirdAuthActivity", next.getComponent().getClassName());
        assertEquals("https://outside.example/page.html", next.getStringExtra("param_url"));
    }

    @Test
    public void nativeGetSendsThePagesParams() throws Exception {
        // The format fills in the callback name and the vCode the page sends as its known pack
        // version.
        String get = "{\"hrxCallbackName\":\"%s\",\"host\":\"" + StubServer.get().url() + "\","
                + "\"path\":\"app/internation/getInternationAll.do\",\"params\":{\"vCode\":\"%s\"}}";
        // vCode "0" gets the full pack plus the current version number.
        page.hrxapi.nativeGet(String.format(get, "n1", "0"));
        JSONObject old = page.answer("n1");
        assertEquals(old.toString(), "1", old.getString("status"));
        String current = old.getJSONObject("data").getString("vCode");
        assertTrue(old.getJSONObject("data").getJSONObject("data").length() > 0);
        // Sending back the current version gets an empty data object, since nothing is newer.
        page.hrxapi.nativeGet(String.format(get, "n2", current));
        assertEquals(0, page.answer("n2").getJSONObject("data").getJSONObject("data").length());
    }

    @Test
    public void sensitiveMethodsAreRefusedToPagesOffTheWhitelist() throws Exception {
        Map<String, String> sensitive = new HashMap<>();
        // "Y" marks getSession as a method the bridge keeps from pages off the white list.
        sensitive.put("getSession", "Y");
        ThirdAuthSpUtils.getInstance(page.shell).putJsMap(sensitive);
        // The page is opened again after the map is stored.
        page = new H5Page(StubServer.get().url() + "page/bridge.html");
        // Off the white list, getSession is refused while getAppId, not in the map, is still
        // answered.
        page.hrxapi.setWhitelist(false);
        page.hrxapi.getSession("{\"hrxCallbackName\":\"x1\"}");
        JSONObject refused = page.answer("x1");
        assertEquals("0", refused.getString("status"));
        page.hrxapi.getAppId("{\"hrxCallbackName\":\"x2\"}");
        assertEquals("1", page.answer("x2").getString("status"));
        page.hrxapi.setWhitelist(true);
        page.hrxapi.getSession("{\"hrxCallbackName\":\"x3\"}");
        assertEquals(user.getAccessToken(), page.answer("x3").getJSONObject("data").getString("session"));
    }

    @Test
    public void theThemeInEffectIsFetchedOnceThenKept() throws Exception {
        Map<String, String> colors = new HashMap<>();
        // A color unique to this run, so an answer kept from an earlier test cannot match.
        colors.put("themeColor", "#" + (System.nanoTime() % 1000000));
        ThemeEndpoints.publish(System.currentTimeMillis() - 1000, colors);
        // A theme whose start lies an hour ahead (3600000 ms) must not be chosen over the one
        // already in effect.
        ThemeEndpoints.publish(System.currentTimeMillis() + 3600000, new HashMap<String, String>());
        page.hrxapi.getThemeConfig("{\"hrxCallbackName\":\"t1\"}");
        assertEquals(colors.get("themeColor"), page.answer("t1").getJSONObject("data").getString("themeColor"));

        Map<String, String> newer = new HashMap<>();
        newer.put("themeColor", "#000000");
        // A newer theme published after the first fetch is not picked up: the second call answers
        // the kept theme.
        ThemeEndpoints.publish(System.currentTimeMillis(), newer);
        page.hrxapi.getThemeConfig("{\"hrxCallbackName\":\"t2\"}");
        assertEquals(colors.get("themeColor"), page.answer("t2").getJSONObject("data").getString("themeColor"));
    }

    @Test
    public void deviceMethodsClearTheCacheAndSetTheBadge() throws Exception {
        java.io.File cached = new java.io.File(page.shell.getCacheDir(), "page-cache.bin");
        // 2048 zero bytes give the cache some size for clearCache to report and delete.
        java.nio.file.Files.write(cached.toPath(), new byte[2048]);
        page.hrxapi.clearCache("{\"hrxCallbackName\":\"c1\"}");
        JSONObject cleared = page.answer("c1");
        assertEquals("1", cleared.getString("status"));
        assertTrue(cleared.getJSONObject("data").getString("size").length() > 0);
        assertTrue(!cached.exists());

        page.hrxapi.sendToNative("{\"hrxCallbackName\":\"b1\",\"name\":\"badge\",\"value\":\"5\"}");
        assertEquals("1", page.answer("b1").getString("status"));
        List<Intent> sent = shadowOf(HrxApplication.getInstance()).getBroadcastIntents();
        // The last broadcast sent is taken to be the badge one.
        Intent badge = sent.get(sent.size() - 1);
        assertEquals(ShortcutBadger.ACTION_BADGE, badge.getAction());
        assertEquals(5, badge.getIntExtra("badge_count", -1));
        // A badge value that is not a number is refused with status "0".
        page.hrxapi.sendToNative("{\"hrxCallbackName\":\"b2\",\"name\":\"badge\",\"value\":\"many\"}");
        assertEquals("0", page.answer("b2").getString("status"));

        java.io.File album = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_PICTURES), page.hrxapi.getApplicationName(page.shell));
        // The image arrives as a base64 data URL whose bytes spell "picture", so the saved file
        // can be compared as text.
        page.hrxapi.savedPhotosAlbum("{\"hrxCallbackName\":\"a1\",\"type\":\"1\",\"url\":\"data:image/png;base64,"
                + android.util.Base64.encodeToString("picture".getBytes(), android.util.Base64.NO_WRAP) + "\"}");
        assertEquals("1", page.answer("a1").getString("status"));
        java.io.File[] saved = null;
        // The answer arrives before the file is written, so this polls up to 300 times at 10 ms
        // for a file to appear.
        for (int i = 0; i < 300 && (saved == null || saved.length == 0); i++) {
            Thread.sleep(10);
            saved = album.listFiles();
        }
        assertEquals("picture", new String(java.nio.file.Files.readAllBytes(saved[0].toPath())));
    }

    @Test
    public void nativeScreensOpenForThePage() throws Exception {
        page.hrxapi.getScan("{\"hrxCallbackName\":\"q1\"}");
        assertEquals("1", page.answer("q1").getString("status"));
        // The scan answers at once and starts CaptureActivity for a result with the bridge's scan
        // request code.
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(page.shell).getNextStartedActivityForResult();
        assertEquals(JSNativeInterface.SCAN_QR_CODE_RESULT_CODE, scan.requestCode);
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // Feeds back a scan result the way the system returns it to the shell.
        shadowOf(page.shell).receiveResult(scan.intent, android.app.Activity.RESULT_OK, new Intent().putExtra("result", "HRX-7731"));
        shadowOf(Looper.getMainLooper()).idle();
        // The scan result is sent to a script function named after the callback, q1, rather than
        // through hrxNativeCallBack.
        assertTrue(page.web.getLastLoadedUrl(), page.web.getLastLoadedUrl().matches("javascript:q1\\(\\{.*\"result\":\"HRX-7731\".*\\}\\)"));

        // Face detection is checked only by the screen it starts for a result; no answer is
        // awaited.
        page.hrxapi.openFaceDetect("{\"hrxCallbackName\":\"f1\",\"mode\":\"1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult face = shadowOf(page.shell).getNextStartedActivityForResult();
        assertEquals(10012, face.requestCode);
        assertEquals(HRXFaceEnterActivity.class.getName(), face.intent.getComponent().getClassName());

        page.hrxapi.openBrows("{\"hrxCallbackName\":\"o1\",\"url\":\"https://news.example/2\"}");
        assertEquals("1", page.answer("o1").getString("status"));
        // The browser view intent is started from the application rather than the shell.
        Intent browser = shadowOf(HrxApplication.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://news.example/2", browser.getDataString());
    }

    @Test
    public void backToLoginEndsTheSessionAtTheBackend() throws Exception {
        // The answer comes before the logout finishes, so the loop below waits up to 300 rounds
        // for the local login to clear.
        page.hrxapi.backLoginView("{\"hrxCallbackName\":\"bl\"}");
        assertEquals("1", page.answer("bl").getString("status"));
        for (int i = 0; i < 300 && LoginBusiness.getInstance().getLoginItem() != null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The stub server no longer maps the old token to an account, so the session was also
        // ended at the backend.
        assertEquals(null, StubServer.get().sessions.accountOf(user.getAccessToken()));
        assertEquals(null, LoginBusiness.getInstance().getLoginItem());
    }

    @Test
    public void theLocationComesFromTheDevicesFix() throws Exception {
        // Fine location permission is granted so the bridge can read the simulated GPS fix.
        shadowOf(HrxApplication.getInstance()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        shadowOf((android.location.LocationManager) page.shell.getSystemService(android.content.Context.LOCATION_SERVICE))
                .simulateLocation(fix);
        page.hrxapi.getLocation("{\"hrxCallbackName\":\"loc\"}");
        JSONObject at = page.answer("loc").getJSONObject("data");
        // The answer may differ slightly from the fix; a 0.02 degree tolerance allows for that.
        assertEquals(31.2304, Double.parseDouble(at.getString("latitude")), 0.02);
        assertEquals(121.4737, Double.parseDouble(at.getString("longitude")), 0.02);
    }
}
