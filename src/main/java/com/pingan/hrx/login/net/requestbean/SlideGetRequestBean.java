/*
 * Holds the single captcha id string that a request body carries, through a plain getter and
 * setter.
 */
package com.pingan.hrx.login.net.requestbean;

public class SlideGetRequestBean {

    private String captchaId;

    public String getCaptchaId() {
        return captchaId;
    }

    public void setCaptchaId(String captchaId) {
        this.captchaId = captchaId;
    }
}
