package com.pingan.module.live.live.activity.part.event;

/**
 * 点击右侧边栏点名按钮事件
 */
public class RollCallClickEvent {

    //只需要告诉是点击了点名
    public RollCallClickEvent() {

    }
}
