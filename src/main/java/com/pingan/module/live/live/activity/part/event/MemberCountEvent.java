package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

//刷新人数
@SuppressWarnings("unused")
public class MemberCountEvent extends LiveEvent {
}
