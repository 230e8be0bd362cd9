/*
 * Carries how far the input box moved when it pops up or collapses. The distance is set at
 * construction and can be changed later through the setter.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

//输入框移动事件
@SuppressWarnings("unused")
public class InputMoveEvent extends LiveEvent {
    //输入框移动距离
    private int moveHeight;

    public InputMoveEvent(int moveHeight) {
        this.moveHeight = moveHeight;
        setDescription("输入框弹出收回UI变动事件");
    }

    public int getMoveHeight() {
        return moveHeight;
    }

    public void setMoveHeight(int moveHeight) {
        this.moveHeight = moveHeight;
    }
}
