/*
 * startBaiduLocation does all its work, including the address lookup, on the calling thread and
 * posts only the final listener call to the main looper. The getters read fields it writes, so
 * they change only after a successful fix. The converted pair goes to the listener and the fields,
 * while the raw fix coordinates go along as strings.
 */
package com.nortador.baidu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nortador.location.HrxTecentLocationArouterService;
import com.nortador.location.LatLonUtils;
import com.pingan.hrx.arouter.XjlBaiDuLBSService;
import com.pingan.hrx.arouter.location.ILocation;
import com.pingan.hrx.commons.util.LogUtils;

import java.util.List;
import java.util.Locale;

/**
 * Location for H5, punch card and weather under the Baidu route. A fix is taken from the device
 * (last known GPS, else network fix), its coordinates turned into Baidu's (BD-09) system, its
 * address looked up with Geocoder, and handed to the ILocation on the main thread as
 * (city, street, address, latitude, longitude, WGS latitude, WGS longitude); without permission
 * or a fix the ILocation hears onLocateFail. The last fix stays readable through the getters.
 * The service under the Baidu route is also the Tencent one (the punch card starts both fixes on
 * it), whose calls it inherits.
 */
@Route(path = "/hrxBaiDuLBS/HrxLocationArouterService")
public class HrxBaiDuLocationArouterService extends HrxTecentLocationArouterService implements XjlBaiDuLBSService {
    /**
     * Bound to the main looper, so listener calls run on the UI thread whatever thread starts the
     * fix.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Context mContext;
    private double mLat;
    private double mLng;
    private int mSatellite;
    /**
     * Overwritten on each successful fix, and empty again when the address lookup finds nothing.
     */
    private String mAddress = "";

    @Override
    public void init(Context context) {
        mContext = context.getApplicationContext();
        LogUtils.punch("HrxBaiDuLocationArouterService init");
    }

    @Override
    public void baiduInitialize(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public void initBaiduLocation(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public int getBaiduSatellite() {
        return mSatellite;
    }

    @Override
    public String getBaiduAddress() {
        return mAddress;
    }

    @Override
    public double getBaiduLat() {
        return mLat;
    }

    @Override
    public double getBaiduLng() {
        return mLng;
    }

    @Override
    public void startBaiduLocation(Context context, final ILocation listen, boolean animation) {
        LogUtils.punch("HrxBaiDuLocationArouterService startBaiduLocation");
        final Context ctx = context.getApplicationContext();
        // lastFix gives null both for missing permission and for no cached fix, so the listener
        // cannot tell them apart; the getters keep the previous fix.
        final Location fix = lastFix(ctx);
        if (fix == null) {
            LogUtils.punch("百度定位失败");
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listen != null) {
                        listen.onLocateFail();
                    }
                }
            });
            return;
        }
        // Index 0 is the converted latitude and index 1 the longitude.
        double[] bd = LatLonUtils.map_tx2bd(fix.getLatitude(), fix.getLongitude());
        mLat = bd[0];
        mLng = bd[1];
        Bundle extras = fix.getExtras();
        // Satellite count is read from the fix's extras under "satellites"; a fix without extras
        // gives 0.
        mSatellite = extras == null ? 0 : extras.getInt("satellites", 0);
        String city = "";
        String street = "";
        String address = "";
        // Geocoder.getFromLocation is synchronous and may block; without a geocoder backend city,
        // street and address stay empty but the fix still succeeds.
        if (Geocoder.isPresent()) {
            try {
                List<Address> list = new Geocoder(ctx, Locale.getDefault()).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    Address a = list.get(0);
                    city = a.getLocality() == null ? "" : a.getLocality();
                    street = a.getThoroughfare() == null ? "" : a.getThoroughfare();
                    // getMaxAddressLineIndex is -1 when the Address has no lines; the address then
                    // stays empty.
                    address = a.getMaxAddressLineIndex() < 0 || a.getAddressLine(0) == null ? "" : a.getAddressLine(0);
                }
            } catch (Exception e) {
                LogUtils.punch("百度定位地址解析失败");
            }
        }
        mAddress = address;
        final String fCity = city;
        final String fStreet = street;
        final String fAddress = address;
        // Snapshots, since the posted Runnable runs later and another call could overwrite mLat
        // and mLng meanwhile.
        final double lat = mLat;
        final double lng = mLng;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listen != null) {
                    listen.onLocateSuccess(fCity, fStreet, fAddress, lat, lng,
                            String.valueOf(fix.getLatitude()), String.valueOf(fix.getLongitude()));
                }
            }
        });
    }

    private Location lastFix(Context context) {
        // Either fine or coarse permission is enough; with neither, no provider is asked.
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return null;
        }
        try {
            // Only cached fixes are read, GPS before network; no new location request is made, so
            // a device that has never located gives null.
            Location fix = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return fix != null ? fix : lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }
}
