/*
 * Holds one recruitment sign-in request: an app id, the account as mobile or email, a password or
 * a validate code, OS type and hardware id, a captcha id and answer, device and app details, an
 * AresContent and the tenant id. Only setters exist, so a caller fills the fields its kind of
 * sign-in uses and the rest remain null.
 */
package com.pingan.hrx.login.net.requestbean;

import com.pingan.hrx.commons.http.entity.AresContent;

/**
 * Recruitment side sign-in: phone or e-mail with a password or an SMS code.
 */
public class RcrtLoginRequestBean {
    private String appId;
    /**
     * Set mobile or email to name the account; nothing in this class checks that only one of them
     * is set.
     */
    private String mobile;
    private String email;
    /**
     * Either this password or validateCode below goes with the account; both are plain strings
     * here, and the class neither checks nor encodes them.
     */
    private String passWord;
    private String validateCode;
    private String osType;
    private String hardwareId;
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

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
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
