/*
 * Reports a click on a live-room tool: the EventType enum names which tool was clicked. Optional
 * fields add a video mode, a clear-mode flag and an Android Context for receivers that need one.
 * The type is set at construction but can be reassigned later.
 */
package com.pingan.module.live.live.activity.part.event;

import android.content.Context;

import com.pingan.component.event.live.LiveEvent;

public class ToolClickEvent extends LiveEvent {

    /**
     * Values for videoMode; the field starts at -1, which matches neither value until setVideoMode
     * is called.
     */
    public static final int VIDEO_MODE = 0;//视频模式
    public static final int AUDIO_MODE = 1;//音频模式


    public enum EventType {
        SILENCE, VIDEO_MODE, HAND_UP, GROUP_CHAT,
        CALL, EXAMINATION, GROUP_DISCUSS, SHARE, FINISH_ROOM,
        QUESTIONNAIRE, QUESTIONWALL, SIGN, FEEDBACK, POINTREDPACKET, RED_PACKET_POINT_RECORD
    }

    private int videoMode = -1;
    private EventType type;
    private boolean isClearMode;
    private Context context;

    /**
     * Leaves isClearMode false and context null until their setters are used.
     */
    public ToolClickEvent(EventType type) {
        this.type = type;
    }

    public ToolClickEvent(boolean isClearMode, EventType type) {
        this.type = type;
        this.isClearMode = isClearMode;
    }

    public int getVideoMode() {
        return videoMode;
    }

    public void setVideoMode(int videoMode) {
        this.videoMode = videoMode;
    }

    public EventType getType() {
        return type;
    }

    public void setType(EventType type) {
        this.type = type;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public boolean isClearMode() {
        return isClearMode;
    }

    public void setClearMode(boolean clearMode) {
        isClearMode = clearMode;
    }
}
