/*
 * Payload-free event signalling that an audition starts; only its description is set.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class AuditionStartEvent extends LiveEvent {

    public AuditionStartEvent() {
        setDescription("试镜开始事件");
    }

}
