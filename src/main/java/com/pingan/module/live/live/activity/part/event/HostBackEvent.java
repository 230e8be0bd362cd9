/*
 * Reports that a host has come back and classifies their video source by asking CurLiveInfo on
 * each query.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;

public class HostBackEvent extends LiveEvent {
	
	private boolean isAudio = false;
	
	private final String userId;
	
	public HostBackEvent(String userId) {
		this.userId = userId;
    	setDescription("主播开播事件");
		// isPC reads userId, so the assignment above has to stay before this line.
		setDescription("主播回来事件(" + (isPC()? "PC" : "手机") + ")");
	}
	
	public boolean isAudio() {
		return isAudio;
	}
	
	public void setAudio(boolean isAudio) {
		this.isAudio = isAudio;
	}
	
	public boolean isPC() {
    	return 1 == CurLiveInfo.getVideoSource(userId);
    }
    
    public boolean isMobile() {
    	// Source 1 counts as PC and sources 2 and 3 as mobile; any other value makes both isPC and
    	// isMobile false.
    	return 2 == CurLiveInfo.getVideoSource(userId) || 3 == CurLiveInfo.getVideoSource(userId);
    }
    
    public String getUserId() {
    	return userId;
    }
}
