package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

//进入巡课模式事件
@SuppressWarnings("unused")
public class PatrolHostEvent extends LiveEvent {
}
