/*
 * Reports that a host left, optionally with the user id and whether a new video stream has already
 * arrived.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class HostLeaveEvent extends LiveEvent {
	
	private String userId;
	
	private boolean newVideoHasArrived = false;
	
	/**
	 * userId stays null and newVideoHasArrived false with this constructor.
	 */
	public HostLeaveEvent() {
		setDescription("同步-> 主播离开事件");
	}
	
	public HostLeaveEvent(String userId) {
		this.userId = userId;
    	setDescription("主播离开事件");
	}
	
	public HostLeaveEvent(String userId, boolean newVideoHasArrived) {
		this.userId = userId;
		this.newVideoHasArrived = newVideoHasArrived;
    	setDescription("主播离开事件， 新视频流已经到来");
	}
	
	public String getUserId() {
		return userId;
	}

	public boolean isNewVideoHasArrived() {
		return newVideoHasArrived;
	}
}
