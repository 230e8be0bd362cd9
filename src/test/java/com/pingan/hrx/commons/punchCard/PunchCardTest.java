/*
 * Tests punching in, started from an H5 page or from the routed HrxWebService. The first test
 * launches the signed-in host app and sets the LocationManager's last fix and a shadowed Geocoder
 * for two places. It then opens the punch-card link through hrxapi.openWindow and reads the punch
 * the backend recorded in HostHomeEndpoints.PUNCHES. The other tests store the punch-right flags
 * in the user's preferences and call punch directly. They check either the refusal toast or a
 * dialog with a dialog_sure button.
 */
package com.pingan.hrx.commons.punchCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.commons.webview.JSNativeInterface;
import com.pingan.hrx.commons.webview.WebViewFragment;
import com.pingan.stubserver.HostHomeEndpoints;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.ShadowRetrofitPlatform;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The H5 page's punch goes through the web service to PunchCardHelper, which checks the punch rights first. */
@RunWith(RobolectricTestRunner.class)
public class PunchCardTest {

    @After
    public void close() {
        AppTest.close();
    }

    /** The device's geocoder: the street of each place the test punches from. */
    @Implements(Geocoder.class)
    public static class ShadowStreets {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address street = new Address(Locale.ROOT);
            street.setAddressLine(0, latitude > 30 ? "Nanjing Road 1, Shanghai" : "Shennan Avenue 6, Shenzhen");
            return Collections.singletonList(street);
        }
    }

    /** The shell's page opens the punch-card link from where the device is; gives the punch the backend recorded. */
    private static String[] punchFrom(FragmentActivity shell, double latitude, double longitude) throws Exception {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        shadowOf((LocationManager) shell.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // Taking the size before the link opens lets the method return the first punch recorded
        // after it, so earlier punches on the same backend do not count.
        int before = HostHomeEndpoints.PUNCHES.size();
        WebViewFragment page = (WebViewFragment) shell.getSupportFragmentManager().findFragmentById(R.id.ll_detail_panel);
        ((JSNativeInterface) shadowOf((android.webkit.WebView) page.getWebView().getView()).getJavascriptInterface("hrxapi"))
                .openWindow("{\"hrxCallbackName\":\"p\",\"url\":\"/native/yd/function/home/punchcard\"}");
        AppTest.idleFor(300);
        // the first time the user allows location and device information, at their prompts
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_WIFI_STATE);
        // Clicks through up to two showing dialogs that have a dialog_cancel button, idling 300 ms
        // after each. The loop stops early once no such dialog is showing.
        for (int i = 0; i < 2 && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel) != null; i++) {
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick();
            AppTest.idleFor(300);
        }
        // Returns the record at index before, which is the first one added by this punch. Fields
        // are read by position: street at 2, latitude at 3 and longitude at 4.
        return AppTest.until(() -> HostHomeEndpoints.PUNCHES.size() > before ? HostHomeEndpoints.PUNCHES.get(before) : null);
    }

    /**
     * ShadowRetrofitPlatform, with retrofit2 instrumented, and the street geocoder are active only
     * for this test. The host start needs a login stored against the backend first.
     */
    @Test
    @Config(shadows = {ShadowRetrofitPlatform.class, ShadowStreets.class}, instrumentedPackages = "retrofit2")
    public void punchesFromTwoPlaces_carryTheirPositionsAndStreets() throws Exception {
        HostStart.storeLogin(AppTest.backend());
        FragmentActivity shell = (FragmentActivity) HostStart.launch();

        // Both punches use the same shell one after another. Each call moves the device fix before
        // it opens the link, so each record reflects its own place.
        String[] shenzhen = punchFrom(shell, 22.54, 114.05);
        String[] shanghai = punchFrom(shell, 31.23, 121.47);
        // each punch carries the place's Baidu position (BD-09, within a hundredth of a degree of the fix) and its street
        assertEquals(22.54, Double.parseDouble(shenzhen[3]), 0.01);
        assertEquals(114.05, Double.parseDouble(shenzhen[4]), 0.01);
        assertEquals("Shennan Avenue 6, Shenzhen", shenzhen[2]);
        assertEquals(31.23, Double.parseDouble(shanghai[3]), 0.01);
        assertEquals(121.47, Double.parseDouble(shanghai[4]), 0.01);
        assertEquals("Nanjing Road 1, Shanghai", shanghai[2]);
    }

    /**
     * Stores the three flags in the SPUtils file named by the login umid plus hrhometag. It then
     * calls HrxWebService.punch from a plain activity and runs the main looper until idle.
     */
    private static Activity punchWith(String punchFlag, String authType, String oneFlag) {
        SPUtils sp = new SPUtils(LoginBusiness.getInstance().getLoginUmid() + "hrhometag", HrxApplication.getInstance());
        sp.putString("punchFlag", punchFlag);
        sp.putString("authType", authType);
        sp.putString("oneFlag", oneFlag);
        ARouter.init(HrxApplication.getInstance());
        HrxWebService web = (HrxWebService) ARouter.getInstance().build(HrxWebService.ROUTER_PATH).navigation();
        Activity activity = AppTest.open(Robolectric.buildActivity(Activity.class).setup());
        web.punch(activity);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void withoutPunchRightsThePunchIsRefused() {
        // With every flag N, the punch stops at the rights check and shows the refusal toast.
        punchWith("N", "N", "N");
        assertEquals("抱歉，您暂无移动打卡权限，请与考勤管理员联系", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void faceAuthWithoutARecordedFaceAsksToRecordItFirst() {
        // With every flag Y, the latest dialog has a dialog_sure button and is showing, and no
        // punch is made.
        punchWith("Y", "Y", "Y");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.dialog_sure));
        assertEquals(true, dialog.isShowing());
    }
}
