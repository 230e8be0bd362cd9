package com.pingan.module.live.event;

import com.pingan.component.event.live.LiveEvent;

/**
 * 横竖屏切换事件
 */

public class ScreenSwitchEvent extends LiveEvent {
}
