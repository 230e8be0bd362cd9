package com.pingan.hrx.login.net.requestbean;

/**
 * Asks the server to send an SMS code to a phone (sendType "0": login); a passed captcha may come with it.
 */
public class SendMqBean {
    private String sendType;
    private String phone;
    private String captchaId;
    private String captchaCode;
    private String tenantid;

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCaptchaId(String captchaId) {
        this.captchaId = captchaId;
    }

    public void setCaptchaCode(String captchaCode) {
        this.captchaCode = captchaCode;
    }

    public void setTenantid(String tenantid) {
        this.tenantid = tenantid;
    }
}
