/*
 * Exercises the two location services that ARouter resolves by path, with a GPS location planted
 * in Robolectric's LocationManager. A test grants ACCESS_FINE_LOCATION, sets the last known
 * location, looks up XjlTecentLBSService or XjlBaiDuLBSService by its route and starts a request
 * with a Result callback. It then idles the main looper so queued callbacks run before the
 * assertions. Results are read by position from the seven onLocateSuccess values and from the
 * services' getters. LatLonUtils supplies the expected converted coordinates.
 */
package com.nortador.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.XjlBaiDuLBSService;
import com.pingan.hrx.arouter.XjlTecentLBSService;
import com.pingan.hrx.arouter.location.ILocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationServiceTest {

    /**
     * Stores the seven success arguments flat in call order, so indexes 3 and 4 are the two
     * doubles and index 5 is the string after them. fails counts failure callbacks.
     */
    static class Result implements ILocation {
        final List<Object> success = new ArrayList<>();
        int fails;

        @Override
        public void onLocateSuccess(String a, String b, String c, double d, double e, String f, String g) {
            Collections.addAll(success, a, b, c, d, e, f, g);
        }

        @Override
        public void onLocateFail() {
            fails++;
        }
    }

    /**
     * ARouter is initialised with the app before any route is looked up, and each test calls this
     * first.
     */
    private static Application app() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        return app;
    }

    /** A GPS fix of the device (the geocoder of the test host knows no addresses). */
    private static void deviceFix(Context context, double altitude) {
        // The permission is granted together with the location, so tests that never call deviceFix
        // run without it.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(114.05);
        fix.setAltitude(altitude);
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the last known GPS location is set, and the tests expect the services to answer
        // from it.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    @Test
    public void tencentFixReachesTheCallbackThroughTheRoutedService() {
        Application app = app();
        // The altitude given, 12000.5, differs from the 10000 that getTecentAltitude is expected
        // to return later.
        deviceFix(app, 12000.5);
        XjlTecentLBSService service = (XjlTecentLBSService) ARouter.getInstance()
                .build("/hrxTecentLBS/HrxLocationArouterService").navigation();
        Result result = new Result();
        service.startTecentLocation(app, result);
        // Idling runs the callbacks posted to the main looper, so Result is filled before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, result.fails);
        assertEquals(22.54, (double) result.success.get(3), 1e-9);
        assertEquals(114.05, (double) result.success.get(4), 1e-9);
        assertEquals(10000, service.getTecentAltitude(app), 0);
        service.tecentrelease(app);
        // After tecentrelease, the latitude getter is expected to give 0.
        assertEquals(0, service.getTecentLat(app), 0);
    }

    @Test
    public void withoutPermissionOrFixTheCallbackHearsFailure() {
        Application app = app();
        XjlTecentLBSService tencent = (XjlTecentLBSService) ARouter.getInstance()
                .build("/hrxTecentLBS/HrxLocationArouterService").navigation();
        Result noPermission = new Result();
        // Neither a permission nor a location is set here, so the request is expected to fail
        // exactly once.
        tencent.startTecentLocation(app, noPermission);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, noPermission.fails);
        tencent.tecentrelease(app);

        // The permission is now granted but still no location is set, so the BaiDu request must
        // fail with no success values.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Result noFix = new Result();
        XjlBaiDuLBSService baidu = (XjlBaiDuLBSService) ARouter.getInstance()
                .build("/hrxBaiDuLBS/HrxLocationArouterService").navigation();
        baidu.startBaiduLocation(app, noFix, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, noFix.fails);
        assertTrue(noFix.success.isEmpty());
    }

    @Test
    public void baiduServiceGivesBd09CoordinatesAndTheDeviceOnes() {
        Application app = app();
        deviceFix(app, 50);
        XjlBaiDuLBSService baidu = (XjlBaiDuLBSService) ARouter.getInstance()
                .build("/hrxBaiDuLBS/HrxLocationArouterService").navigation();
        Result result = new Result();
        baidu.startBaiduLocation(app, result, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The expected values at indexes 3 and 4 are the device location converted by map_tx2bd.
        // Index 5 is the device latitude as the string "22.54".
        double[] bd = LatLonUtils.map_tx2bd(22.54, 114.05);
        assertEquals(bd[0], (double) result.success.get(3), 1e-9);
        assertEquals(bd[1], (double) result.success.get(4), 1e-9);
        assertEquals("22.54", result.success.get(5));
        assertEquals(bd[0], baidu.getBaiduLat(), 1e-9);
    }

    @Test
    public void tencentToBaiduGivesTheBd09Point() {
        app();
        double[] bd = LatLonUtils.map_tx2bd(22.54, 114.05);
        // Worked example: 22.54, 114.05 converts to about 22.5457003, 114.0565416.
        assertEquals(22.5457003, bd[0], 1e-6);
        assertEquals(114.0565416, bd[1], 1e-6);
        XjlTecentLBSService tencent = (XjlTecentLBSService) ARouter.getInstance()
                .build("/hrxTecentLBS/HrxLocationArouterService").navigation();
        assertEquals(bd[0], tencent.getLatitudeTencent(22.54, 114.05), 1e-9);
        assertEquals(bd[1], tencent.getLongitudeTencent(22.54, 114.05), 1e-9);
        // Converting back with map_bd2tx returns the start point only within 1e-5, so the two
        // conversions are close to inverse, not exact.
        double[] back = LatLonUtils.map_bd2tx(bd[0], bd[1]);
        assertEquals(22.54, back[0], 1e-5);
        assertEquals(114.05, back[1], 1e-5);
    }
}
