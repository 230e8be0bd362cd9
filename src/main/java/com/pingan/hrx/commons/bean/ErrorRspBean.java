package com.pingan.hrx.commons.bean;

/** An error answer to a page call: code and message. */
public class ErrorRspBean {
    private String code;
    private String message;

    public ErrorRspBean(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
