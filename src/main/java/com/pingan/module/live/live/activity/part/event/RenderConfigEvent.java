/*
 * Tells a renderer how to set up one video item: which item index, whose identifier, which stream
 * type, and whether to show it.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

/**
 * 视频渲染配置事件
 */
@SuppressWarnings("unused")
public class RenderConfigEvent extends LiveEvent {
    //itemView下标
    private int index = -1;
    private String identifier = "";
    //视频来源
    private int videoSrcType = -1;
    //是否显示视频
    private boolean show = false;

    /**
     * The only constructor overwrites all four defaults (-1, empty, -1, false), so code holding an
     * event never sees those defaults. Setters let either side adjust the fields afterwards.
     */
    public RenderConfigEvent(int index, String identifier, int videoSrcType, boolean show) {
        this.index = index;
        this.identifier = identifier;
        this.videoSrcType = videoSrcType;
        this.show = show;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public int getVideoSrcType() {
        return videoSrcType;
    }

    public void setVideoSrcType(int videoSrcType) {
        this.videoSrcType = videoSrcType;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
