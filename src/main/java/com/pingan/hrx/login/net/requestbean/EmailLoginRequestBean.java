/*
 * Holds the values of a candidate e-mail login request: the phone, the e-mail address, a captcha
 * id and code, the device ID, an AresContent object and the tenant, each set through its own
 * setter. Nothing here checks, combines or reads the values back, and every field stays null until
 * it is set.
 */
package com.pingan.hrx.login.net.requestbean;

import com.pingan.hrx.commons.http.entity.AresContent;

/**
 * Candidate sign-in with the e-mail address that belongs to the phone number.
 */
public class EmailLoginRequestBean {
    private String phone;
    private String email;
    private String captchaId;
    private String captchaCode;
    private String deviceID;
    private AresContent aresContent;
    private String tenantid;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public void setAresContent(AresContent aresContent) {
        this.aresContent = aresContent;
    }

    public void setTenantid(String tenantid) {
        this.tenantid = tenantid;
    }
}
