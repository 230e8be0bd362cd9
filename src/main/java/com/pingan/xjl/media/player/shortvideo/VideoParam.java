/*
 * What a short-video view plays: the url and where to start (ms).
 */
package com.pingan.xjl.media.player.shortvideo;

public class VideoParam {

    private String url;
    private int seekTime;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getSeekTime() {
        return seekTime;
    }

    public void setSeekTime(int seekTime) {
        this.seekTime = seekTime;
    }
}
