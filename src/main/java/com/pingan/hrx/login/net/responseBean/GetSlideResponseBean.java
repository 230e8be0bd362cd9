package com.pingan.hrx.login.net.responseBean;

/**
 * A slide captcha: background and piece (Base64 PNG), its id and the piece's top offset.
 */
public class GetSlideResponseBean {
    private String captchaId;
    private String bigImage;
    private String smallImage;
    private int yHeight;

    public String getCaptchaId() {
        return captchaId;
    }

    public String getBigImage() {
        return bigImage;
    }

    public String getSmallImage() {
        return smallImage;
    }

    public int getYHeight() {
        return yHeight;
    }
}
