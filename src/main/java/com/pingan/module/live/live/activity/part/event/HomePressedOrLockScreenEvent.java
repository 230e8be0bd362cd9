/*
 * Reports either a Home key press or a screen lock, chosen by an int type set at construction.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describe：home事件 和 息屏事件
 */
public class HomePressedOrLockScreenEvent extends LiveEvent {

    /**
     * Source-only marker annotation with no members, so it documents the type values without
     * restricting them.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface EventTypeDef {
    }

    public final static int TYPE_LOCK_SCREEN = 0;
    public final static int TYPE_HOME_PRESSED = 1;

    @EventTypeDef
    int type;

    @EventTypeDef
    public int getType() {
        return type;
    }

    public void setType(@EventTypeDef int type) {
        this.type = type;
    }

    public HomePressedOrLockScreenEvent(@EventTypeDef int type) {
        this.type = type;
        // Only TYPE_LOCK_SCREEN gets the lock-screen description; 1 or any other value gets the
        // Home key description.
        setDescription(type == TYPE_LOCK_SCREEN ? "锁屏" : "home键事件");
    }
}
