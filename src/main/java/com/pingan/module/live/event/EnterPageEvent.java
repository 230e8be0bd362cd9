/*
 * An event type, described as "entered another page, hide the mic button", with no data.
 */
package com.pingan.module.live.event;

import com.pingan.component.event.live.LiveEvent;

public class EnterPageEvent extends LiveEvent {
    public EnterPageEvent() {
        setDescription("进入其它页面事件，用于不显示上麦按钮");
    }
}
