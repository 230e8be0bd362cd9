/*
 * Stand-in for the Tencent location SDK (it loads native code): how often fixes are wanted and
 * how much address detail (level 0 coordinates only, 1 and above with the address).
 */
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    private long interval = 10000L;
    private int requestLevel = 0;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public int getRequestLevel() {
        return requestLevel;
    }
}
