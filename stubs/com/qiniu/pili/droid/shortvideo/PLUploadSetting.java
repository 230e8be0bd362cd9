/*
 * Stand-in for the Qiniu short-video SDK (not served; native). Upload options: the storage zone
 * (its upload host) the uploader sends to; the other options keep their defaults.
 */
package com.qiniu.pili.droid.shortvideo;

import com.qiniu.android.common.Zone;

public class PLUploadSetting {
    private Zone zone;

    public PLUploadSetting setZone(Zone zone) {
        this.zone = zone;
        return this;
    }

    public Zone getZone() {
        return zone;
    }
}
