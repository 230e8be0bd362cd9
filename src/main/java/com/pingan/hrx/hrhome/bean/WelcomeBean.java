package com.pingan.hrx.hrhome.bean;

/** One page of the welcome dialog: its picture. */
public class WelcomeBean {
    private String outerImgUrl;

    public String getOuterImgUrl() {
        return outerImgUrl;
    }

    public void setOuterImgUrl(String outerImgUrl) {
        this.outerImgUrl = outerImgUrl;
    }
}
