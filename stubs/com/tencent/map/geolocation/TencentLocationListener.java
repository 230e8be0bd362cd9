/*
 * Stand-in for the Tencent location SDK (it loads native code): receives fixes (error 0) or
 * failures (other codes, location null) and status changes.
 */
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
