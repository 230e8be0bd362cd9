/*
 * Payload-free gift count event, raised when a gift is sent.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class GiftCountEvent extends LiveEvent {
	
	public GiftCountEvent() {
		setDescription("礼物数量事件(发送礼物时触发)");
	}
	
}
