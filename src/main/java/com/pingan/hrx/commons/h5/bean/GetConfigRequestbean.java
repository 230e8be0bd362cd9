/*
 * Request body of the app config and message-count calls: native version, OS, app id and app type.
 */
package com.pingan.hrx.commons.h5.bean;

public class GetConfigRequestbean {
    private String nativeVersion;
    private String osType;
    private String appId;
    private String appType;

    public void setNativeVersion(String nativeVersion) {
        this.nativeVersion = nativeVersion;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    @Override
    public String toString() {
        return "GetConfigRequestbean{nativeVersion='" + nativeVersion + "', osType='" + osType + "', appId='" + appId
                + "', appType='" + appType + "'}";
    }
}
