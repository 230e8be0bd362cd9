/*
 * Stand-in for the Tencent location SDK (it loads native code). Fixes come from the device's own
 * android.location.LocationManager (last known GPS, else network fix) and their address from
 * android.location.Geocoder. requestLocationUpdates returns 0 and delivers a result on the main
 * thread at once and then every interval; it returns 1 without location permission. A poll
 * without any fix reports error 404 with a null location.
 */
package com.tencent.map.geolocation;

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

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TencentLocationManager {
    public static final int ERROR_OK = 0;
    public static final int ERROR_PERMISSION = 1;
    public static final int ERROR_NO_FIX = 404;

    private static TencentLocationManager instance;

    private Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<TencentLocationListener, Runnable> polls = new HashMap<>();

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager(context);
        } else {
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    public int requestLocationUpdates(final TencentLocationRequest request, final TencentLocationListener listener) {
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return ERROR_PERMISSION;
        }
        removeUpdates(listener);
        Runnable poll = new Runnable() {
            @Override
            public void run() {
                deliver(request, listener);
                if (polls.get(listener) == this) {
                    handler.postDelayed(this, Math.max(1000L, request.getInterval()));
                }
            }
        };
        polls.put(listener, poll);
        handler.post(poll);
        return ERROR_OK;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Runnable poll = polls.remove(listener);
        if (poll != null) {
            handler.removeCallbacks(poll);
        }
    }

    private void deliver(TencentLocationRequest request, TencentLocationListener listener) {
        Location fix = null;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm != null) {
            try {
                // Only the device's cached last known fix is read and no positioning is started,
                // unlike the real SDK, which works out a fix itself.
                fix = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (fix == null) {
                    fix = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
            } catch (SecurityException e) {
                fix = null;
            }
        }
        if (fix == null) {
            listener.onLocationChanged(null, ERROR_NO_FIX, "no location fix");
            return;
        }
        Address address = null;
        // The address comes from the platform Geocoder, and any failure of that lookup only leaves
        // the address fields empty.
        if (request.getRequestLevel() > 0 && Geocoder.isPresent()) {
            try {
                List<Address> list = new Geocoder(context, Locale.getDefault()).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    address = list.get(0);
                }
            } catch (Exception ignored) {
                address = null;
            }
        }
        listener.onLocationChanged(new Fix(fix, address), ERROR_OK, "OK");
    }

    private static final class Fix implements TencentLocation {
        private final Location location;
        private final Address address;

        Fix(Location location, Address address) {
            this.location = location;
            this.address = address;
        }

        @Override
        public String getProvider() {
            return location.getProvider();
        }

        @Override
        public double getLatitude() {
            return location.getLatitude();
        }

        @Override
        public double getLongitude() {
            return location.getLongitude();
        }

        @Override
        public double getAltitude() {
            return location.getAltitude();
        }

        /** Signal level 0..4 from the satellites the fix used. */
        @Override
        public int getGPSRssi() {
            Bundle extras = location.getExtras();
            int satellites = extras == null ? 0 : extras.getInt("satellites", 0);
            return Math.min(4, satellites / 3);
        }

        @Override
        public String getNation() {
            return address == null ? "" : nn(address.getCountryName());
        }

        @Override
        public String getProvince() {
            return address == null ? "" : nn(address.getAdminArea());
        }

        @Override
        public String getCity() {
            return address == null ? "" : nn(address.getLocality());
        }

        @Override
        public String getStreet() {
            return address == null ? "" : nn(address.getThoroughfare());
        }

        @Override
        public String getAddress() {
            return address == null || address.getMaxAddressLineIndex() < 0 ? "" : nn(address.getAddressLine(0));
        }

        private static String nn(String s) {
            return s == null ? "" : s;
        }
    }
}
