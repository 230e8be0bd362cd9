/*
 * Signals a student toggling the microphone during co-hosting. It carries no data beyond its
 * description.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

//连麦中麦克风状态切换事件
@SuppressWarnings("unused")
public class MicroSwitchEvent extends LiveEvent {

    public MicroSwitchEvent() {
        setDescription("麦克风切换事件(学员)");
    }
}
