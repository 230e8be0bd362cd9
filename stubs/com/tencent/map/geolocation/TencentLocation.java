/*
 * Stand-in for the Tencent location SDK (it loads native code): one location fix.
 */
package com.tencent.map.geolocation;

public interface TencentLocation {
    String getProvider();

    double getLatitude();

    double getLongitude();

    double getAltitude();

    int getGPSRssi();

    String getNation();

    String getProvince();

    String getCity();

    String getStreet();

    String getAddress();
}
