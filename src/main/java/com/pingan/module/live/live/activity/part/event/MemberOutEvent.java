/*
 * Records the name and id of a departing listener-only member, both final and fixed at
 * construction.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

//旁听观众退出事件
@SuppressWarnings("unused")
public class MemberOutEvent extends LiveEvent {
    private final String name;
    private final String id;

    public MemberOutEvent(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
