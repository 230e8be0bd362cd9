package com.pingan.hrx.commons.upgrade;

/** The app-upgrade check request: app id, OS type and the installed version. */
public class RequestNativeUpgradeBean {
    private String appId;
    private String osType;
    private String nativeVersion;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setNativeVersion(String nativeVersion) {
        this.nativeVersion = nativeVersion;
    }
}
