package com.pingan.hrx.commons.bean;

/** A page's title-bar button: its text, icon and the page function it calls. */
public class H5DetailTitleBean {
    private String text;
    private String icon;
    private String callback;

    public String getText() {
        return text;
    }

    public String getIcon() {
        return icon;
    }

    public String getCallback() {
        return callback;
    }
}
