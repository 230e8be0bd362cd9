package com.pingan.hrx.commons.bean;

/** A one-time login code for a third-party page. */
public class LoginCodeBean {
    private String code;

    public String getCode() {
        return code;
    }
}
