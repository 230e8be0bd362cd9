/*
 * Field-free event whose description marks that live quiz answering is under way.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class SubjectActionEvent extends LiveEvent {


    public SubjectActionEvent() {
        setDescription("标记正在进行直播答题");
    }
}
