package com.pingan.hrx.commons.http.entity;

/**
 * Device-risk data sent with a sensitive request: the event type ("02" login, "06" organisation
 * query, ...), the device fingerprint (blackBox), the IP address and the login type.
 */
public class AresContent {
    private String eventType;
    private String blackBox;
    private String ipAddress;
    private int loginType;

    public AresContent(String eventType) {
        this.eventType = eventType;
    }

    public void setBlackBox(String blackBox) {
        this.blackBox = blackBox;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }
}
