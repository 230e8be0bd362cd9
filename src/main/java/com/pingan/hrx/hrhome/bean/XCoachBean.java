package com.pingan.hrx.hrhome.bean;

/**
 * The single-image home card (template T00022): its title, its "more" label and where a tap leads;
 * the image, order and permission come from CardBaseBean.
 */
public class XCoachBean extends CardBaseBean {
    private String title;
    private String more;
    private String forwardUrl;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getMore() {
        return more;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }
}
