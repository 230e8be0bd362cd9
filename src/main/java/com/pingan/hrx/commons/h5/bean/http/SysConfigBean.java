/*
 * System settings in the config reply: the search keyboard's entry (status, image, target link).
 */
package com.pingan.hrx.commons.h5.bean.http;

public class SysConfigBean {
    private int keyboardStatus;
    private String keyboardImgUrl;
    private String keyboardForwardUrl;

    public int getKeyboardStatus() {
        return keyboardStatus;
    }

    public String getKeyboardImgUrl() {
        return keyboardImgUrl;
    }

    public String getKeyboardForwardUrl() {
        return keyboardForwardUrl;
    }
}
