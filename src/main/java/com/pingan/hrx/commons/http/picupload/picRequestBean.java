package com.pingan.hrx.commons.http.picupload;

/** Reports an uploaded screenshot: its storage key and URLs, channel and the page it was taken on. */
public class picRequestBean {
    private String urlKey;
    private String innerUrl;
    private String outerUrl;
    private String channel;
    private String fromPlace;

    public void setUrlKey(String urlKey) {
        this.urlKey = urlKey;
    }

    public void setInnerUrl(String innerUrl) {
        this.innerUrl = innerUrl;
    }

    public void setOuterUrl(String outerUrl) {
        this.outerUrl = outerUrl;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setFromPlace(String fromPlace) {
        this.fromPlace = fromPlace;
    }
}
