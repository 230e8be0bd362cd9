package com.pingan.hrx.commons.bean;

/** A page's WeChat share content: link, title, description and thumbnail. */
public class ShareWXBean {
    private String linkURL;
    private String title;
    private String description;
    private String thumbUrl;

    public String getLinkURL() {
        return linkURL;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
