/*
 * Signals a screen size change so receivers can re-layout their controls. It carries no data.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

//屏幕尺寸变化事件
@SuppressWarnings("unused")
public class ScreenChangeEvent extends LiveEvent {
    public ScreenChangeEvent() {
        setDescription("屏幕变化事件(接收后自动调整控件位置)");
    }
}
