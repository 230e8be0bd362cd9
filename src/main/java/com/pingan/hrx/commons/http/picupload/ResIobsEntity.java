package com.pingan.hrx.commons.http.picupload;

/** Where an uploaded picture is stored: its object key, inner and outer URLs and storage channel. */
public class ResIobsEntity {
    private String key;
    private String innerUrl;
    private String outerUrl;
    private String channel;

    public String getKey() {
        return key;
    }

    public String getInnerUrl() {
        return innerUrl;
    }

    public String getOuterUrl() {
        return outerUrl;
    }

    public String getChannel() {
        return channel;
    }
}
