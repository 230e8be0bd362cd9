/*
 * Shows or hides the gift panel according to one flag.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class GiftDialogEvent extends LiveEvent {
	
	/**
	 * Public, so receivers may read or write it directly as well as through isVisible and
	 * setVisible.
	 */
	public boolean visible = false;
	
	public GiftDialogEvent(boolean visible) {
		this.visible = visible;
		setDescription("触发礼物面板显隐事件");
	}
	
	public boolean isVisible() {
		return visible;
	}
	
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
}
