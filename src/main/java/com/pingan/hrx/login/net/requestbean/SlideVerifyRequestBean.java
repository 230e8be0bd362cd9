package com.pingan.hrx.login.net.requestbean;

/**
 * Checks a slide captcha: the id it came with and how far the piece was moved.
 */
public class SlideVerifyRequestBean {
    private String captchaId;
    private String captchaCode;
    private String tenantId;
    private String language;

    public void setCaptchaId(String captchaId) {
        this.captchaId = captchaId;
    }

    public void setCaptchaCode(String captchaCode) {
        this.captchaCode = captchaCode;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
