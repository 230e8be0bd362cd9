package com.pingan.hrx.commons.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.commons.R;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** Job 14: the hrxapi bridge methods, called on the shell's page as the page calls them. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
    private LoginItem user;
    private DetailActivity shell;
    private ShadowWebView web;
    private JSNativeInterface hrxapi;

    @Before
    public void openPage() {
        user = CommonsTestEnv.signIn("ZHANGSAN001");
        ARouter.init(HrxApplication.getInstance());
        open();
    }

    private void open() {
        HrxWebService service = (HrxWebService) ARouter.getInstance().build(HrxWebService.ROUTER_PATH).navigation();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        service.openH5(from, StubServer.get().url() + "page/bridge.html");
        Intent next = shadowOf(from).getNextStartedActivity();
        shell = Robolectric.buildActivity(DetailActivity.class, next).setup().get();
        WebViewFragment page = (WebViewFragment) shell.getSupportFragmentManager().findFragmentById(R.id.ll_detail_panel);
        web = shadowOf((android.webkit.WebView) page.getWebView().getView());
        hrxapi = (JSNativeInterface) web.getJavascriptInterface("hrxapi");
    }

    /** The page's callback: hrxNativeCallBack('{...}') as the bridge last loaded it. */
    private JSONObject answer(String name) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String url = web.getLastLoadedUrl();
            if (url != null && url.startsWith("javascript:hrxNativeCallBack('") && url.contains("\"" + name + "\"")) {
                return new JSONObject(url.substring("javascript:hrxNativeCallBack('".length(), url.length() - 2));
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no answer for " + name + ", last: " + web.getLastLoadedUrl());
    }

    @Test
    public void gettersAnswerFromTheSession() throws Exception {
        hrxapi.getSession("{\"hrxCallbackName\":\"s1\"}");
        JSONObject session = answer("s1");
        assertEquals("1", session.getString("status"));
        assertEquals(user.getAccessToken(), session.getJSONObject("data").getString("session"));

        hrxapi.getHost("{\"hrxCallbackName\":\"h1\"}");
        String host = answer("h1").getJSONObject("data").getString("host");
        assertEquals(StubServer.get().url().replaceAll("/$", ""), host);
    }

    @Test
    public void nativePostReachesTheBackendWithThePagesData() throws Exception {
        String mod = "h5-" + System.nanoTime();
        hrxapi.nativePost("{\"hrxCallbackName\":\"p1\",\"host\":\"" + StubServer.get().url() + "\","
                + "\"path\":\"app/clientapi/moduleVersion/sendModUpgradeVerResult.do\",\"data\":{\"moduleName\":\"" + mod + "\"}}");
        JSONObject posted = answer("p1");
        assertEquals(posted.toString(), "1", posted.getString("status"));
        assertEquals("0", posted.getJSONObject("data").getString("code"));
        assertTrue(H5Endpoints.reports.toString().contains(mod));
    }

    @Test
    public void thePagesLanguageIsKeptForTheApp() throws Exception {
        hrxapi.getLanguage("{\"hrxCallbackName\":\"g1\"}");
        assertEquals(LanguageUtil.getAppLanguageLocal(shell), answer("g1").getJSONObject("data").getString("language"));
        hrxapi.setLanguage("{\"hrxCallbackName\":\"l1\",\"language\":\"eng\"}");
        assertEquals("1", answer("l1").getString("status"));
        assertEquals("eng", LanguageUtil.getAppLanguage(shell));
        hrxapi.setLanguage("{\"hrxCallbackName\":\"l2\",\"language\":\"\"}");
        assertEquals("0", answer("l2").getString("status"));
        assertEquals("eng", LanguageUtil.getAppLanguage(shell));
    }

    @Test
    public void windowsOpenAndClose() throws Exception {
        hrxapi.openWindow("{\"hrxCallbackName\":\"w1\",\"url\":\"" + StubServer.get().url() + "page/next.html\"}");
        JSONObject opened = answer("w1");
        assertEquals(shell.toString(), opened.getJSONObject("data").getString("windowId"));
        Intent next = shadowOf(shell).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());

        hrxapi.closePage("{\"hrxCallbackName\":\"w2\",\"idList\":\"no-such-window\"}");
        assertEquals("0", answer("w2").getString("status"));
        assertTrue(!shell.isFinishing());
        hrxapi.closePage("{\"hrxCallbackName\":\"w3\",\"idList\":\"" + shell + "\"}");
        assertEquals("1", answer("w3").getString("status"));
        assertTrue(shell.isFinishing());

        open();
        hrxapi.closeWindow("{\"hrxCallbackName\":\"w4\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shell.isFinishing());
    }

    @Test
    public void nativeGetSendsThePagesParams() throws Exception {
        String get = "{\"hrxCallbackName\":\"%s\",\"host\":\"" + StubServer.get().url() + "\","
                + "\"path\":\"app/internation/getInternationAll.do\",\"params\":{\"vCode\":\"%s\"}}";
        hrxapi.nativeGet(String.format(get, "n1", "0"));
        JSONObject old = answer("n1");
        assertEquals(old.toString(), "1", old.getString("status"));
        String current = old.getJSONObject("data").getString("vCode");
        assertTrue(old.getJSONObject("data").getJSONObject("data").length() > 0);
        hrxapi.nativeGet(String.format(get, "n2", current));
        assertEquals(0, answer("n2").getJSONObject("data").getJSONObject("data").length());
    }

    @Test
    public void sensitiveMethodsAreRefusedToPagesOffTheWhitelist() throws Exception {
        Map<String, String> sensitive = new HashMap<>();
        sensitive.put("getSession", "Y");
        ThirdAuthSpUtils.getInstance(shell).putJsMap(sensitive);
        open();
        hrxapi.setWhitelist(false);
        hrxapi.getSession("{\"hrxCallbackName\":\"x1\"}");
        JSONObject refused = answer("x1");
        assertEquals("0", refused.getString("status"));
        hrxapi.getAppId("{\"hrxCallbackName\":\"x2\"}");
        assertEquals("1", answer("x2").getString("status"));
        hrxapi.setWhitelist(true);
        hrxapi.getSession("{\"hrxCallbackName\":\"x3\"}");
        assertEquals(user.getAccessToken(), answer("x3").getJSONObject("data").getString("session"));
    }

    @Test
    public void theThemeInEffectIsFetchedOnceThenKept() throws Exception {
        Map<String, String> colors = new HashMap<>();
        colors.put("themeColor", "#" + (System.nanoTime() % 1000000));
        ThemeEndpoints.publish(System.currentTimeMillis() - 1000, colors);
        ThemeEndpoints.publish(System.currentTimeMillis() + 3600000, new HashMap<String, String>());
        hrxapi.getThemeConfig("{\"hrxCallbackName\":\"t1\"}");
        assertEquals(colors.get("themeColor"), answer("t1").getJSONObject("data").getString("themeColor"));

        Map<String, String> newer = new HashMap<>();
        newer.put("themeColor", "#000000");
        ThemeEndpoints.publish(System.currentTimeMillis(), newer);
        hrxapi.getThemeConfig("{\"hrxCallbackName\":\"t2\"}");
        assertEquals(colors.get("themeColor"), answer("t2").getJSONObject("data").getString("themeColor"));
    }

    @Test
    public void deviceMethodsClearTheCacheAndSetTheBadge() throws Exception {
        java.io.File cached = new java.io.File(shell.getCacheDir(), "page-cache.bin");
        java.nio.file.Files.write(cached.toPath(), new byte[2048]);
        hrxapi.clearCache("{\"hrxCallbackName\":\"c1\"}");
        JSONObject cleared = answer("c1");
        assertEquals("1", cleared.getString("status"));
        assertTrue(cleared.getJSONObject("data").getString("size").length() > 0);
        assertTrue(!cached.exists());

        hrxapi.sendToNative("{\"hrxCallbackName\":\"b1\",\"name\":\"badge\",\"value\":\"5\"}");
        assertEquals("1", answer("b1").getString("status"));
        List<Intent> sent = shadowOf(HrxApplication.getInstance()).getBroadcastIntents();
        Intent badge = sent.get(sent.size() - 1);
        assertEquals(ShortcutBadger.ACTION_BADGE, badge.getAction());
        assertEquals(5, badge.getIntExtra("badge_count", -1));
        hrxapi.sendToNative("{\"hrxCallbackName\":\"b2\",\"name\":\"badge\",\"value\":\"many\"}");
        assertEquals("0", answer("b2").getString("status"));

        java.io.File album = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_PICTURES), hrxapi.getApplicationName(shell));
        hrxapi.savedPhotosAlbum("{\"hrxCallbackName\":\"a1\",\"type\":\"1\",\"url\":\"data:image/png;base64,"
                + android.util.Base64.encodeToString("picture".getBytes(), android.util.Base64.NO_WRAP) + "\"}");
        assertEquals("1", answer("a1").getString("status"));
        java.io.File[] saved = null;
        for (int i = 0; i < 300 && (saved == null || saved.length == 0); i++) {
            Thread.sleep(10);
            saved = album.listFiles();
        }
        assertEquals("picture", new String(java.nio.file.Files.readAllBytes(saved[0].toPath())));
    }

    @Test
    public void nativeScreensOpenForThePage() throws Exception {
        hrxapi.getScan("{\"hrxCallbackName\":\"q1\"}");
        assertEquals("1", answer("q1").getString("status"));
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(shell).getNextStartedActivityForResult();
        assertEquals(JSNativeInterface.SCAN_QR_CODE_RESULT_CODE, scan.requestCode);
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());

        hrxapi.openFaceDetect("{\"hrxCallbackName\":\"f1\",\"mode\":\"1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult face = shadowOf(shell).getNextStartedActivityForResult();
        assertEquals(10012, face.requestCode);
        assertEquals(HRXFaceEnterActivity.class.getName(), face.intent.getComponent().getClassName());

        hrxapi.openBrows("{\"hrxCallbackName\":\"o1\",\"url\":\"https://news.example/2\"}");
        assertEquals("1", answer("o1").getString("status"));
        Intent browser = shadowOf(HrxApplication.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://news.example/2", browser.getDataString());
    }

    @Test
    public void backToLoginEndsTheSessionAtTheBackend() throws Exception {
        hrxapi.backLoginView("{\"hrxCallbackName\":\"bl\"}");
        assertEquals("1", answer("bl").getString("status"));
        for (int i = 0; i < 300 && LoginBusiness.getInstance().getLoginItem() != null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(null, StubServer.get().sessions.accountOf(user.getAccessToken()));
        assertEquals(null, LoginBusiness.getInstance().getLoginItem());
    }

    @Test
    public void theLocationComesFromTheDevicesFix() throws Exception {
        shadowOf(HrxApplication.getInstance()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        shadowOf((android.location.LocationManager) shell.getSystemService(android.content.Context.LOCATION_SERVICE))
                .simulateLocation(fix);
        hrxapi.getLocation("{\"hrxCallbackName\":\"loc\"}");
        JSONObject at = answer("loc").getJSONObject("data");
        assertEquals(31.2304, Double.parseDouble(at.getString("latitude")), 0.02);
        assertEquals(121.4737, Double.parseDouble(at.getString("longitude")), 0.02);
    }
}
