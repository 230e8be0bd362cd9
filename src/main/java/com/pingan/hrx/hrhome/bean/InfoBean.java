package com.pingan.hrx.hrhome.bean;

/**
 * Facts about the signed-in user sent with the home page; the page reads the business code.
 */
public class InfoBean {
    private String businessCode;

    public String getBusinessCode() {
        return businessCode;
    }
}
