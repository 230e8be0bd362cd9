/*
 * Holds the values of a request that binds a phone number to an account: the number and its area
 * code, a name, the SMS code, a captcha id and code, and the tenant. It has setters only, and
 * nothing in it checks or reads the values; each field stays null until it is set.
 */
package com.pingan.hrx.login.net.requestbean;

/**
 * Binds a phone number to an account with the SMS code.
 */
public class BindMobileRequestBean {
    private String id;
    private String mobile;
    private String areaCode;
    private String name;
    private String validateCode;
    private String captchaId;
    private String captchaCode;
    private String tenantid;

    public void setId(String id) {
        this.id = id;
    }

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

    public void setTenantid(String tenantid) {
        this.tenantid = tenantid;
    }
}
