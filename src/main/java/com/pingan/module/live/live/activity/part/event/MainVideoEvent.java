/*
 * Describes a change to the main video window, either a source change or a size change, chosen by
 * the constructor string. The sender fills identifier, stream type and size through setters. isPC
 * and isPCHost query CurLiveInfo each time they are called, so they reflect its state at that
 * moment rather than anything stored in the event.
 */
package com.pingan.module.live.live.activity.part.event;

import android.text.TextUtils;

import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;

//大窗口视频数据变化
@SuppressWarnings("unused")
public class MainVideoEvent extends LiveEvent {
    public static final String SOURCE_CHANGE = "source_change";
    public static final String SIZE_CHANGE = "size_change";
    //事件类型
    private String eventType = SOURCE_CHANGE;
    private String identifier = "";
    //视频来源
    private int videoSrcType = 0;

    private int width = 0;
    private int height = 0;

    /**
     * Strings other than the two constants, or null, make both isSourceChange and isSizeChange
     * return false.
     */
    public MainVideoEvent(String eventType) {
        this.eventType = eventType;
    }

    //获取主视频identifier
    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }


    //获取主视频流
    public int getVideoSrcType() {
        return videoSrcType;
    }

    public void setVideoSrcType(int videoSrcType) {
        this.videoSrcType = videoSrcType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isSourceChange() {
        return SOURCE_CHANGE.equals(eventType);
    }

    public boolean isSizeChange() {
        return SIZE_CHANGE.equals(eventType);
    }

    //视频来源为1表示PC端
    public boolean isPC() {
        return 1 == CurLiveInfo.getVideoSource(getIdentifier());
    }

    /**
     * A null or empty identifier returns false before CurLiveInfo is queried. Otherwise the result
     * needs video source 1 and an identifier equal to CurLiveInfo.hostID.
     */
    public boolean isPCHost() {
        return !TextUtils.isEmpty(getIdentifier())
            && isPC()
            && getIdentifier().equals(CurLiveInfo.hostID);
    }
}
