package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

//积分更新事件，包含精彩表现数值更新，总积分更新
public class ScoreUpdateEvent extends LiveEvent {
}
