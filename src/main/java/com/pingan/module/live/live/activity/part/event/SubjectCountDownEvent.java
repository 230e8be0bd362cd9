/*
 * Field-free event signalling that the audience's live quiz countdown has ended.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class SubjectCountDownEvent extends LiveEvent {


    public SubjectCountDownEvent() {
        setDescription("观众直播答题倒计时结束事件");
    }
}
