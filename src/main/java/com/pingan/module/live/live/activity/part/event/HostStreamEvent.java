/*
 * Reports a host video stream change for one user, carrying an integer type and an open flag, all
 * fixed at construction.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class HostStreamEvent extends LiveEvent {
	
	private final boolean open;
	
	private final int type;
	
	private final String userId;
	
	public HostStreamEvent(boolean open, int type, String userId) {
		this.open = open;
		this.type = type;
		this.userId = userId;
		setDescription("主播视频流事件");
	}
	
	public boolean isOpen() {
		return open;
	}
	
	public int getType() {
		return type;
	}
	
	public String getUserId() {
		return userId;
	}
}
