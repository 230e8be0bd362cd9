/*
 * Field-free event asking that the host go on mic directly.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class UpNowEvent extends LiveEvent {


    public UpNowEvent() {
        setDescription("触发主播直接上麦");
    }
}
