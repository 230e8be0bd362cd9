/*
 * Holds one UM sign-in request: app id, UM id and password, a phone, OS type and hardware id, a
 * prevRequestId, a captcha id and answer, device and app details, an AresContent and the tenant
 * id. It has only the implicit constructor and setters, so every field stays null until set.
 */
package com.pingan.hrx.login.net.requestbean;

import com.pingan.hrx.commons.http.entity.AresContent;

/**
 * UM account + password sign-in (the password encrypted by the safety service).
 */
public class UMLoginRequestBean {
    private String appId;
    private String umid;
    /**
     * Holds whatever string the caller passes; the class itself neither encrypts nor checks it.
     */
    private String password;
    private String phone;
    private String osType;
    private String hardwareId;
    private String prevRequestId;
    /**
     * captchaId names the captcha and captchaCode is the answer entered for it; they are set
     * separately and either may be left null.
     */
    private String captchaId;
    private String captchaCode;
    private String deviceID;
    private String ip;
    private String appName;
    private String appVersion;
    private String systemVersion;
    private AresContent aresContent;
    private String tenantid;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setUmid(String umid) {
        this.umid = umid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public void setPrevRequestId(String prevRequestId) {
        this.prevRequestId = prevRequestId;
    }

    public void setCaptchaId(String captchaId) {
        this.captchaId = captchaId;
    }

    public void setCaptchaCode(String captchaCode) {
        this.captchaCode = captchaCode;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setAresContent(AresContent aresContent) {
        this.aresContent = aresContent;
    }

    public void setTenantid(String tenantid) {
        this.tenantid = tenantid;
    }
}
