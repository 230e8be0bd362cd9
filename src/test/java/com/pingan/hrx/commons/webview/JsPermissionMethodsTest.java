/*
 * Robolectric tests for the hrxapi permission methods; each reply is read from page.answer after
 * permissions are granted to the application through its shadow. The first test checks the
 * per-permission flags, the interview check that also needs microphone access, and the jump to
 * this app's system settings. The second follows getLocationEnabled. Without location permission,
 * an explanation dialog comes first, and declining answers "0" and then offers settings; with
 * permission, the GPS provider's state decides.
 */
package com.pingan.hrx.commons.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The hrxapi methods that tell the page about the app's permissions and send the user to grant them. */
@RunWith(RobolectricTestRunner.class)
public class JsPermissionMethodsTest {
    /**
     * Opened fresh on apply.html for each test by openPage.
     */
    private H5Page page;

    @Before
    public void openPage() {
        CommonsTestEnv.signIn("ZHANGSAN001");
        ARouter.init(HrxApplication.getInstance());
        page = new H5Page(StubServer.get().url() + "page/apply.html");
    }

    /**
     * Grants go to the application rather than the page's activity and hold for the rest of the
     * test.
     */
    private static void grant(String... permissions) {
        shadowOf(HrxApplication.getInstance()).grantPermissions(permissions);
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void thePageLearnsWhichPermissionsTheAppHolds() throws Exception {
        grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page.hrxapi.getSymPermissions("{\"hrxCallbackName\":\"p1\"}");
        JSONObject held = page.answer("p1").getJSONObject("data");
        assertEquals(1, held.getInt("location"));
        assertEquals(1, held.getInt("camera"));
        // photo stays 0 even with WRITE_EXTERNAL_STORAGE held; microphone and phonecall stay 0
        // because neither of their permissions was granted.
        assertEquals(0, held.getInt("photo"));
        assertEquals(0, held.getInt("microphone"));
        assertEquals(0, held.getInt("phonecall"));

        // With location, camera and storage held but no RECORD_AUDIO, the interview check answers
        // "0"; adding RECORD_AUDIO alone turns the answer to "1".
        page.hrxapi.checkInterviewPermissions("{\"hrxCallbackName\":\"i1\"}");
        assertEquals("0", page.answer("i1").getString("status"));
        grant(Manifest.permission.RECORD_AUDIO);
        page.hrxapi.checkInterviewPermissions("{\"hrxCallbackName\":\"i2\"}");
        assertEquals("1", page.answer("i2").getString("status"));

        page.hrxapi.gotoSysSetting("{\"hrxCallbackName\":\"s1\"}");
        Intent settings = shadowOf(page.shell).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent names this app through a package: URI built from the activity's
        // package name.
        assertEquals("package:" + page.shell.getPackageName(), settings.getDataString());
    }

    @Test
    public void locationEnabledIsExplainedAskedForThenReadFromTheGps() throws Exception {
        page.hrxapi.getLocationEnabled("{\"hrxCallbackName\":\"l1\"}");
        android.app.Dialog explain = ShadowDialog.getLatestDialog();
        assertEquals("权限说明", ((TextView) explain.findViewById(R.id.dialog_title)).getText().toString());
        // Declining the explanation answers l1 with enabled "0" and then shows a second dialog
        // that leads to settings.
        explain.findViewById(R.id.dialog_cancel).performClick();
        assertEquals("0", page.answer("l1").getJSONObject("data").getString("enabled"));
        AlertDialog toSettings = ShadowAlertDialog.getLatestAlertDialog();
        toSettings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The settings launch is posted, so it is recorded only after the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(page.shell).getNextStartedActivity().getAction());

        grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager gps = (LocationManager) HrxApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);
        // Once permission is granted, enabled follows the GPS provider alone: off gives "0", on
        // gives "1".
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        page.hrxapi.getLocationEnabled("{\"hrxCallbackName\":\"l2\"}");
        assertEquals("0", page.answer("l2").getJSONObject("data").getString("enabled"));
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        page.hrxapi.getLocationEnabled("{\"hrxCallbackName\":\"l3\"}");
        assertEquals("1", page.answer("l3").getJSONObject("data").getString("enabled"));
    }
}
