package com.pingan.hrx.hrhome.bean;

/** The one-time code that signs the user in to the learning app. */
public class LoginCodeBean {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
