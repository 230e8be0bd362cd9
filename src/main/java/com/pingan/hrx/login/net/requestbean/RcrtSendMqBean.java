/*
 * Holds a recruitment request for a code: the mobile or email to send it to, a validate code, a
 * captcha id and answer, who created it and the tenant id. It has setters only, and unset fields
 * stay null.
 */
package com.pingan.hrx.login.net.requestbean;

/**
 * Recruitment side: asks for a code by SMS or e-mail, with a passed captcha.
 */
public class RcrtSendMqBean {
    private String mobile;
    private String email;
    private String validateCode;
    /**
     * captchaId and captchaCode travel as a pair.
     */
    private String captchaId;
    private String captchaCode;
    private String createdBy;
    private String tenantid;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public void setTenantid(String tenantid) {
        this.tenantid = tenantid;
    }
}
