/*
 * The first frame of the main video arrived: whose stream it is, its source type, its size, and
 * whether the host broadcasts from a PC (landscape picture).
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class MainFirstFrameEvent extends LiveEvent {

    private final String identifier;
    private final int videoSrcType;
    private final int width;
    private final int height;
    private final boolean pcHost;

    public MainFirstFrameEvent(String identifier, int videoSrcType, int width, int height, boolean pcHost) {
        this.identifier = identifier;
        this.videoSrcType = videoSrcType;
        this.width = width;
        this.height = height;
        this.pcHost = pcHost;
        this.description = "主画面首帧事件";
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getVideoSrcType() {
        return videoSrcType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isPCHost() {
        return pcHost;
    }
}
