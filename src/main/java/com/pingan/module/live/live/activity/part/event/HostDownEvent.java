/*
 * Reports a host going off mic in one of three forms picked by constructor: a periodic host check
 * failure, a start or success phase, or a down made by an assistant.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class HostDownEvent extends LiveEvent {

    public static final String EVENT_TYPE_START = "action_start";

    public static final String EVENT_TYPE_SUCCESS = "action_success";

    /**
     * 助手代理下麦,是否被助手拉下麦
     */
    private boolean downByAssistant = false;

    private String eventType = EVENT_TYPE_START;

    private boolean hostCheckFail = false;

    /**
     * This overload only marks the check-failure form; eventType keeps its START default, so
     * isStart also returns true.
     */
    public HostDownEvent(int i) {
        setDescription("主播间隔查询失败事件");
        this.hostCheckFail = true;
    }

    public HostDownEvent(String eventType) {
        this.eventType = eventType;
        setDescription("主播下麦事件" + eventType);
    }

    /**
     * eventType stays START here as well, so isStart is true and isSuccess false.
     */
    public HostDownEvent(boolean downByAssistant) {
        this.downByAssistant = downByAssistant;
        setDescription("主播下麦事件");
    }

    public boolean isDownByAssistant() {
        return downByAssistant;
    }

    public void setDownByAssistant(boolean downByAssistant) {
        this.downByAssistant = downByAssistant;
    }

    public boolean isHostCheckFail() {
        return hostCheckFail;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    /**
     * Compared with equals on the constant, so any eventType other than the two constants,
     * including null, makes both isStart and isSuccess false.
     */
    public boolean isStart() {
        return EVENT_TYPE_START.equals(eventType);
    }

    public boolean isSuccess() {
        return EVENT_TYPE_SUCCESS.equals(eventType);
    }
}
