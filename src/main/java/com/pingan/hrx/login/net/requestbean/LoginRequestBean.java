/*
 * Carries the fields of one phone sign-in request: the phone and its SMS code, device and app
 * details, an AresContent and the tenant id. An instance starts empty or with phone and code, and
 * is then filled through setters. There are no getters, and any field never set stays null.
 */
package com.pingan.hrx.login.net.requestbean;

import com.pingan.hrx.commons.http.entity.AresContent;

/**
 * Phone + SMS code sign-in (first step, or the second step with prevRequestId).
 */
public class LoginRequestBean {
    private String phone;
    private String code;
    private String deviceID;
    private String ip;
    private String appName;
    private String appVersion;
    private String systemVersion;
    private AresContent aresContent;
    private String tenantid;
    private String prevRequestId;

    public LoginRequestBean() {
    }

    /**
     * Sets only phone and code; the device, app, tenant and prevRequestId fields stay null until
     * their setters run.
     */
    public LoginRequestBean(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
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

    public void setPrevRequestId(String prevRequestId) {
        this.prevRequestId = prevRequestId;
    }
}
