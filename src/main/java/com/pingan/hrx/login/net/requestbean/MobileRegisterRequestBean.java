/*
 * Holds what a phone registration request sends: the mobile number with its area code, the
 * person's name, the SMS code, a captcha id and answer, who created it, device and app details, an
 * AresContent and the tenant id. The class has only the implicit no-argument constructor and
 * setters, so each field stays null until it is set.
 */
package com.pingan.hrx.login.net.requestbean;

import com.pingan.hrx.commons.http.entity.AresContent;

/**
 * Candidate registration by phone: the SMS code and the real name.
 */
public class MobileRegisterRequestBean {
    private String mobile;
    private String areaCode;
    private String name;
    /**
     * The SMS code sent to the phone; captchaId and captchaCode below are a separate pair, the id
     * of a captcha and the answer given to it.
     */
    private String validateCode;
    private String captchaId;
    private String captchaCode;
    private String createdBy;
    private String deviceID;
    private String ip;
    private String appName;
    private String appVersion;
    private String systemVersion;
    private AresContent aresContent;
    private String tenantid;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    public void setCaptchaId(String captchaId) {
        this.captchaId = captchaId;
    }

    public void setCaptchaCode(String captchaCode) {
        this.captchaCode = captchaCode;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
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
