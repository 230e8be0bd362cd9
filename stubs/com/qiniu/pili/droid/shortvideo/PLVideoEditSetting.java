/*
 * Stand-in for the Qiniu short-video SDK (not served; native). Source and destination of an edit.
 */
package com.qiniu.pili.droid.shortvideo;

public class PLVideoEditSetting {
    private String source;
    private String dest;

    public PLVideoEditSetting setSourceFilepath(String path) {
        source = path;
        return this;
    }

    public String getSourceFilepath() {
        return source;
    }

    public PLVideoEditSetting setDestFilepath(String path) {
        dest = path;
        return this;
    }

    public String getDestFilepath() {
        return dest;
    }
}
