/*
 * Opens MainActivity on the HR home fragment against the test backend and reads the
 * place-and-weather header. One test places the device at a fix and waits for the header to show
 * the latitude with a temperature range. The other grants location permission but turns GPS off,
 * waits for the home data, reloads and expects the header to ask for location services. openHome
 * signs in, initialises ARouter and clears the WeatherPresent singleton before building the
 * activity, so no weather carries over from an earlier test.
 */
package com.pingan.hrx.commons.weather;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.bean.net.WeatherPresent;
import com.pingan.hrx.hrhome.ui.hrhome.HrHomeFragment;
import com.pingan.hrxapp.main.MainActivity;
import com.pingan.testing.AppTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The HR home header shows the weather the weather service gives for the device's position. */
@RunWith(RobolectricTestRunner.class)
public class HomeWeatherTest {

    /**
     * The header belongs to the HrHomeFragment placed in main_container, so this works only once
     * that fragment's view exists.
     */
    private static TextView place(MainActivity activity) {
        HrHomeFragment home = (HrHomeFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.pingan.hrx.commons.R.id.main_container);
        return home.getView().findViewById(R.id.placeTV);
    }

    private static MainActivity openHome() {
        CommonsTestEnv.signIn("ZHANGSAN001");
        ARouter.init((Application) RuntimeEnvironment.getApplication());
        // Clears the kept WeatherPresent instance so the screen fetches weather anew instead of
        // showing an earlier test's.
        ReflectionHelpers.setStaticField(WeatherPresent.class, "instance", null);
        return AppTest.open(Robolectric.buildActivity(MainActivity.class).setup());
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void aLocationFixBringsTheWeatherOfThatLatitude() throws Exception {
        AppTest.deviceAt(39.9, 116.4);

        MainActivity activity = openHome();
        // The lambda answers null while the header lacks the latitude prefix, so the wait lasts
        // until the weather text is shown.
        AppTest.until(() -> place(activity).getText().toString().startsWith("北纬") ? true : null);
        // 32 - lat/2 at the Baidu latitude of the fix (about 39.9): high 12, low 4.
        assertEquals("北纬40 4/12℃", place(activity).getText().toString());
    }

    @Test
    public void withGpsOffAndNoEarlierWeatherTheHeaderAsksForLocation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is the provider switched off; the permissions are granted so the missing fix, not a
        // missing permission, is what the header reports.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);

        MainActivity activity = openHome();
        HrHomeFragment home = (HrHomeFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.pingan.hrx.commons.R.id.main_container);
        // Waits for the first home response before reloading.
        AppTest.until(() -> home.hrHomeResponseBean);
        // A reload, as on pull-to-refresh, with the header already shown.
        home.refreshData(false);
        AppTest.until(() -> place(activity).getText().length() > 0 ? true : null);
        // The header asks for location services to be turned on.
        assertEquals("定位服务尚未开启", place(activity).getText().toString());
    }
}
